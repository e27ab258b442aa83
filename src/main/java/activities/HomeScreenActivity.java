/*
 * Acts as the hub of a game: each button opens one of the game's screens, and the info text
 * scrolls by itself. ButterKnife fills the view fields in onCreate, after which the buttons get
 * their typeface and this activity as click listener. A CountDownTimer, started once the text view
 * is laid out, ticks every 300 ms and scrolls the text while autoScroll is set. onResume reloads
 * the text from the GameState, counts its lines to find the wrap point, re-enables scrolling and
 * attaches the banner. Touching the text stops scrolling until the next resume.
 */
package activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellatec.MainActivity;
import com.sellatec.MyApplication;
import com.sellatec.R;

import fragments.BannerFragment;

import io.realm.Realm;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.GameState;

import tables.TablesActivity;

import views.FontTextView;

public class HomeScreenActivity extends Activity implements BannerFragment.BannerListener, View.OnClickListener {

    @BindView(R.id.homescreen_viewhired_button)
    Button viewHiredButton;
    @BindView(R.id.homescreen_scouting_button)
    Button viewScoutingButton;
    @BindView(R.id.homescreen_finances_button)
    Button viewFinancesButton;
    @BindView(R.id.homescreen_headquarters_button)
    Button viewHQButton;
    @BindView(R.id.homescreen_upgrades_button)
    Button viewUpgradesButton;
    @BindView(R.id.homescreen_tables_button)
    Button viewTablesButton;
    @BindView(R.id.homescreen_continue_button)
    Button continueButton;
    @BindView(R.id.homescreen_info_text)
    FontTextView infoText;

    private Realm realm;

    private BannerFragment bannerFragment;

    private boolean autoScroll;
    /**
     * With Long.MAX_VALUE as the total, the timer does not run out in practice.
     */
    private final long totalScrollTime = Long.MAX_VALUE;
    /**
     * Milliseconds between timer ticks.
     */
    private final int scrollPeriod = 300;
    /**
     * Pixels scrolled per tick. At one tick every 300 ms, that is about 17 pixels per second.
     */
    private final int heightToScroll = 5;
    /**
     * Pixels scrolled since the last wrap. It is compared against the text height to decide when
     * to start over.
     */
    private int heightScrolled = 0;
    /**
     * Line count of the current info string, set in onResume. The wrap point lies one line past
     * it.
     */
    private int numLinesInInfo = 0;

    @Override
    public void onBackPressed() {
        // Opens the main screen in a fresh task and clears this task's activities, instead of
        // returning to whatever launched the home screen.
        Intent i = new Intent(this, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_screen);
        // Must come after setContentView so the bound fields can find their views. Every field
        // used below is filled here.
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();

        viewHiredButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewScoutingButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewFinancesButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewHQButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewUpgradesButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        viewTablesButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        continueButton.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);

        viewHiredButton.setOnClickListener(this);
        viewScoutingButton.setOnClickListener(this);
        viewFinancesButton.setOnClickListener(this);
        viewHQButton.setOnClickListener(this);
        viewUpgradesButton.setOnClickListener(this);
        viewTablesButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);

        // Created once here and attached on every resume.
        bannerFragment = new BannerFragment();

        // Start the endless auto-scroll of the info text once the view has been laid out
        infoText.setMovementMethod(new ScrollingMovementMethod());
        infoText.post(new Runnable() {
            @Override
            public void run() {
                // The scrolling is driven by the tick interval, and the remaining-time argument is
                // ignored.
                new CountDownTimer(totalScrollTime, scrollPeriod) {
                    @Override
                    public void onTick(long l) {
                        if (autoScroll) {
                            infoText.scrollBy(0, heightToScroll);
                            heightScrolled += heightToScroll;
                            // Wraps once the scrolled distance passes the text height plus one
                            // line. For example, with a line height of 40 and 3 lines, the limit
                            // is 160, which is passed on the 33rd tick at 165 pixels.
                            if ((heightScrolled) > (infoText.getLineHeight() * (numLinesInInfo + 1))) {
                                // Minus one line height places the text just below the top edge,
                                // so it scrolls in from an empty line. onResume sets the same
                                // start position.
                                infoText.scrollTo(0, -infoText.getLineHeight());
                                heightScrolled = 0; // reset
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        //This never happens
                    }
                }.start();
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Stays null when the view is none of the known buttons, and then nothing is started.
        Intent intent = null;

        if (view == viewHiredButton) {
            intent = new Intent(this, ViewHiredPlayersActivity.class);
        } else if (view == viewScoutingButton) {
            intent = new Intent(this, ScoutingActivity.class);
            // NO_HISTORY keeps this screen off the back stack, so it is finished once the user
            // leaves it. The month-advance screen below does the same.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (view == viewFinancesButton) {
            intent = new Intent(this, FinancesActivity.class);
        } else if (view == viewHQButton) {
            intent = new Intent(this, HeadquartersActivity.class);
        } else if (view == viewUpgradesButton) {
            intent = new Intent(this, UpgradesActivity.class);
        } else if (view == viewTablesButton) {
            intent = new Intent(this, TablesActivity.class);
        } else if (view == continueButton) {
            intent = new Intent(this, AdvanceMonthActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onHomePressed() {
        // Do nothing. Already on home screen.
    }

    @Override
    public void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();

        // Each resume restarts scrolling from the top, which undoes a stop caused by a touch.
        autoScroll = true;
        heightScrolled = 0;
        infoText.scrollTo(0, -infoText.getLineHeight());

        GameState gameState = realm.where(GameState.class).findFirst();
        String infoString = gameState.getInfoText();

        // Any text containing this phrase is cut down to the phrase alone. The line count below
        // then becomes 2.
        if(infoString.contains("No changes")){
            infoString = "No changes\n";
        }

        infoText.setText(infoString);
        // Any touch turns auto-scrolling off. Returning false still passes the touch on to the
        // view, so manual scrolling keeps working.
        infoText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoScroll = false;
                return false;
            }
        });

        // We use regex to count the number of lines in the text string.
        // The code we use here will handle any line endings, crlf, cr, or lf (including lf crlf etc)
        Pattern pattern = Pattern.compile("\r\n|\r|\n");
        Matcher matcher = pattern.matcher(infoString);
        // Starts at 1 because n line breaks make n+1 lines; for example, "a\nb" counts 2.
        numLinesInInfo = 1;
        while (matcher.find()) {
            numLinesInInfo++;
        }

        // Reattaches the single banner instance created in onCreate.
        getFragmentManager().beginTransaction().replace(
                R.id.hiredplayerview_banner_layout, bannerFragment).commit();
    }
}
