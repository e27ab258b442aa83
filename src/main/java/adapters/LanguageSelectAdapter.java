package adapters;

import android.widget.TextView;

import java.util.ArrayList;

import nations.Language;

/**
 * Spinner adapter showing each language's own name with its flag to the left.
 */
public class LanguageSelectAdapter extends SimpleSpinnerAdapter {

    public LanguageSelectAdapter(ArrayList<Language> l) {
        super(l);
    }

    @Override
    protected void show(TextView text, Object item) {
        Language language = (Language) item;
        text.setText(language.toLocalisedString());
        text.setCompoundDrawablesWithIntrinsicBounds(language.getFlagDrawable(), 0, 0, 0);
    }
}
