/*
 * Defines the three supported currencies. Each constant overrides the abstract methods to supply
 * its code name, its symbol, a locale-based currency formatter and a fixed ratio.
 */
package nations;

import java.text.NumberFormat;
import java.util.Locale;

public enum Currency {
	GBP {
		@Override
		public String getName() {
			return "GBP";
		}

		@Override
		public NumberFormat getNumberFormat() {
			return NumberFormat.getCurrencyInstance(Locale.UK);
		}

		@Override
		public double getRatio() {
			return 1.0;
		}

		@Override
		public String getSymbol() {
			return "£";
		}
	}, EUR {
		@Override
		public String getName() {
			return "EUR";
		}

		@Override
		public NumberFormat getNumberFormat() {
			return NumberFormat.getCurrencyInstance(Locale.FRANCE);
		}

		@Override
		public double getRatio() {
			return 1.25;
		}

		@Override
		public String getSymbol() {
			return "€";
		}
	}, USD {
		@Override
		public String getName() {
			return "USD";
		}

		@Override
		public NumberFormat getNumberFormat() {
			return NumberFormat.getCurrencyInstance(Locale.US);
		}

		@Override
		public double getRatio() {
			return 1.5;
		}

		@Override
		public String getSymbol() {
			return "$";
		}
	};

	public abstract String getName();

	/**
	 * Builds the formatter with NumberFormat.getCurrencyInstance for the constant's locale, so EUR
	 * amounts follow French conventions such as the decimal comma.
	 */
	public abstract NumberFormat getNumberFormat();

	/**
	 * Hard-coded per-currency factor: GBP returns 1.0, EUR 1.25 and USD 1.5. These are constants,
	 * not live exchange rates.
	 */
	public abstract double getRatio();

	public abstract String getSymbol();
}
