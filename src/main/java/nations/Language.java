/*
 * Lists the selectable interface languages. Each constant gives a two-letter locale code, its name
 * written in that language, and a flag taken from the matching Nation constant.
 */
package nations;

public enum Language {
	ENGLISH {
		@Override
		public int getFlagDrawable() {
			return Nation.ENGLAND.getFlagDrawable();
		}

		@Override
		public String getLocaleCode() {
			return "en";
		}

		@Override
		public String toLocalisedString() {
			return "English";
		}
	}, GERMAN {
		@Override
		public int getFlagDrawable() {
			return Nation.GERMANY.getFlagDrawable();
		}

		@Override
		public String getLocaleCode() {
			return "de";
		}

		@Override
		public String toLocalisedString() {
			return "Deutsche";
		}
	}, SPANISH {
		@Override
		public int getFlagDrawable() {
			return Nation.SPAIN.getFlagDrawable();
		}

		@Override
		public String getLocaleCode() {
			return "es";
		}

		@Override
		public String toLocalisedString() {
			return "Español";
		}
	};

	/**
	 * Scans every constant and compares locale codes exactly and case-sensitively. "EN", an
	 * unlisted code or null all return null rather than a default.
	 */
	public static Language getLanguageForCode(String languageCode) {
		for (Language language : Language.values())
			if (language.getLocaleCode().equals(languageCode))
				return language;
		return null;
	}

	public abstract int getFlagDrawable();

	public abstract String getLocaleCode();

	public abstract String toLocalisedString();
}
