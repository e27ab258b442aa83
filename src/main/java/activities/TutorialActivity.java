/*
 * Builds a four-slide intro with AppIntro, each slide a TutorialFragment made from a title string,
 * a description string and an image, and leaves the tutorial when Done is pressed.
 */
package activities;

import android.os.Bundle;

import com.sellatec.R;
import com.github.paolorotolo.appintro.AppIntro;

import fragments.TutorialFragment;

public class TutorialActivity extends AppIntro
{
    @Override
    public void init(Bundle savedInstanceState)
    {
        // Slides show in the order they are added: players, clubs, happiness, scouts.
        addSlide(TutorialFragment.newInstance(getString(R.string.tutorial_players), getString(R.string.tutorial_players_desc), R.drawable.ic_players));
        addSlide(TutorialFragment.newInstance(getString(R.string.tutorial_clubs), getString(R.string.tutorial_clubs_desc), R.drawable.ic_handshakes));
        addSlide(TutorialFragment.newInstance(getString(R.string.tutorial_players_happiness), getString(R.string.tutorial_players_happiness_desc), R.drawable.ic_faces));
        addSlide(TutorialFragment.newInstance(getString(R.string.tutorial_scout), getString(R.string.tutorial_scout_desc), R.drawable.ic_scouts));


        // Override bar/separator color.
        setBarColor(getApplicationContext().getResources().getColor(R.color.primary_color));
        setSeparatorColor(getApplicationContext().getResources().getColor(R.color.primary_dark));

        // Flow animation, hide Skip button and show progress button.
        setFlowAnimation();
        showSkipButton(false);
        // Done is handled by onDonePressed, which leaves the same way as Back.
        setProgressButtonEnabled(true);
    }

    @Override
    public void onSkipPressed()
    {
    }

    @Override
    public void onNextPressed()
    {
    }

    @Override
    public void onDonePressed()
    {
        // Done leaves through the same path as the Back key.
        onBackPressed();
    }
    @Override
    public void onSlideChanged()
    {
    }
}
