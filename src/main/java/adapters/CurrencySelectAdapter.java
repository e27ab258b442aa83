package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sellatec.MyApplication;

import java.util.ArrayList;

import nations.Currency;

/**
 * Spinner adapter showing each currency as its symbol and name, e.g. "£ GBP".
 */
public class CurrencySelectAdapter extends BaseAdapter {

    ArrayList<Currency> currencies;

    public CurrencySelectAdapter(ArrayList<Currency> c) {
        currencies = c;
    }

    public int getCount() {
        return currencies.size();
    }

    public Object getItem(int pos) {
        return currencies.get(pos);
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

        Currency currency = currencies.get(position);
        TextView text = (TextView) convertView.findViewById(android.R.id.text1);
        text.setTypeface(MyApplication.Fonts.AMBLE_REGULAR);
        text.setText(currency.getSymbol() + " " + currency.getName());

        return convertView;
    }
}
