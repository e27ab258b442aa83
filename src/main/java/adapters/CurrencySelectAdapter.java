package adapters;

import android.widget.TextView;

import java.util.ArrayList;

import nations.Currency;

/**
 * Spinner adapter showing each currency as its symbol and name, e.g. "£ GBP".
 */
public class CurrencySelectAdapter extends SimpleSpinnerAdapter {

    public CurrencySelectAdapter(ArrayList<Currency> c) {
        super(c);
    }

    @Override
    protected void show(TextView text, Object item) {
        Currency currency = (Currency) item;
        text.setText(currency.getSymbol() + " " + currency.getName());
    }
}
