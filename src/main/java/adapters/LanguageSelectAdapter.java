package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.MyApplication;

import java.util.ArrayList;

import nations.Language;

/**
 * Spinner adapter showing each language's own name with its flag to the left.
 */
public class LanguageSelectAdapter extends BaseAdapter {

    ArrayList<Language> languages;

    public LanguageSelectAdapter(ArrayList<Language> l) {
        languages = l;
    }

    public int getCount() {
        return languages.size();
    }

    public Object getItem(int pos) {
        return languages.get(pos);
    }

    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getTextView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getTextView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View getTextView(int position, View convertView, ViewGroup parent, int layout) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }

        Language language = languages.get(position);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        text.setText(language.toLocalisedString());
        text.setCompoundDrawablesWithIntrinsicBounds(language.getFlagDrawable(), 0, 0, 0);

        return convertView;
    }
}
