/*
 * Feeds a spinner from a list. The closed view and each dropdown row both go through getTextView,
 * which differs only in the platform layout it inflates. It sets the regular font and passes the
 * row's item to show, the one hook that subclasses override.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.MyApplication;

import java.util.ArrayList;

/**
 * Spinner adapter over plain strings, shown in the regular font. The given list is read directly;
 * subclasses over other items say how an item shows.
 */
public class SimpleSpinnerAdapter extends BaseAdapter {

    ArrayList<?> items;

    public SimpleSpinnerAdapter(ArrayList<?> list) {
        items = list;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public long getItemId(int pos) {
        // The position doubles as the id, so an item's id follows its place in the list.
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
        // A recycled view is reused as it is, and its font and text are set again on every call,
        // so a row never keeps another item's text.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }

        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        show(text, items.get(position));

        return convertView;
    }

    protected void show(TextView text, Object item) {
        text.setText((String) item);
    }
}
