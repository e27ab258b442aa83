/*
 * Holds per-country setup data for the game. Each constant supplies a lookup code, a default
 * nationality, paths to detailed and simple club JSON files, an ordered division list, weighted
 * region templates, a flag drawable and display names. A static map built at class load resolves
 * constants by code. getNationForRegion resolves a Region by comparing its name with each nation's
 * legacy name and region template names, falling back to UNKNOWN. toString returns the legacy
 * name, which ties getSimpleTemplate's single region back to its nation through that same name
 * matching.
 */
package nations;

import android.content.Context;

import com.sellatec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import model.Club;
import model.Region;

public enum Nation {
	/**
	 * The constructor argument is the key stored in nationsByCode, so codes must stay unique; a
	 * repeated code would leave only the later constant reachable through lookupByCode.
	 */
	ENGLAND("ENG") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.ENGLAND;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/englishclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			// Builds a new list on every call, so a caller that changes it affects no later
			// caller. The divisions keep the order in which they are added here.
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.PREMIERSHIP);
			divisions.add(Division.CHAMPIONSHIP);
			divisions.add(Division.LEAGUE_1);
			divisions.add(Division.LEAGUE_2);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_england;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			// Each template pairs a region name with a number. These ten numbers total 10000, but
			// other nations' totals differ (France 9700, Spain 10600), so the numbers do not add
			// up to a fixed sum across nations.
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			// getNationForRegion matches these names exactly, so renaming one stops regions
			// carrying the old name from resolving to this nation.
			regions.add(new RegionTemplate("North East", 600));
			regions.add(new RegionTemplate("North West", 1500));
			regions.add(new RegionTemplate("Yorkshire & Humber", 1200));
			regions.add(new RegionTemplate("East Midlands", 800));
			regions.add(new RegionTemplate("West Midlands", 1500));
			regions.add(new RegionTemplate("South East", 1000));
			regions.add(new RegionTemplate("South West", 800));
			regions.add(new RegionTemplate("East", 400));
			regions.add(new RegionTemplate("Wales", 200));
			regions.add(new RegionTemplate("London", 2000));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/englishclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			// this.toString() is the legacy name "England", so the single simple-mode region
			// carries the nation's name and getNationForRegion matches it back through
			// getLegacyName.
			return new RegionTemplate(this.toString(), 30000);
		}

		@Override
		public String getLegacyName() {
			// Serves both toString and region matching, so it acts as a stable key; changing it
			// breaks resolution of regions named with the old value.
			return "England";
		}

		@Override
		public String toLocalisedString(Context context) {
			// Needs a non-null Context. The text comes from the app's string resources, so it
			// follows the device locale, unlike getLegacyName.
			return context.getResources().getString(R.string.nation_england);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, FRANCE("FRA") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.FRANCE;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/frenchclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.LIGUE_1);
			divisions.add(Division.LIGUE_2);
			divisions.add(Division.NATIONAL);
			divisions.add(Division.CFA);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_france;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			regions.add(new RegionTemplate("Nord-Pas-de-Calais-Picardy", 600));
			regions.add(new RegionTemplate("Normandy", 400));
			regions.add(new RegionTemplate("Île-de-France", 1200));
			regions.add(new RegionTemplate("Alsace-Champagne-Ardenne-Lorraine", 900));
			regions.add(new RegionTemplate("Brittany", 1200));
			regions.add(new RegionTemplate("Pays de la Loire", 800));
			regions.add(new RegionTemplate("Centre-Val de Loire", 200));
			regions.add(new RegionTemplate("Bourgogne-Franche-Comté", 500));
			regions.add(new RegionTemplate("Aquitaine-Limousin-Poitou-Charentes", 300));
			regions.add(new RegionTemplate("Auvergne-Rhône-Alpes", 1000));
			regions.add(new RegionTemplate("Languedoc-Roussillon-Midi-Pyrénées", 800));
			regions.add(new RegionTemplate("Provence-Alpes-Côte d'Azur", 1000));
			regions.add(new RegionTemplate("Corsica", 800));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/frenchclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			// The simple template's number is 15000 here, against 30000 for England and Spain,
			// 22000 for Germany, 24000 for both Dutch constants and 25000 for Italy.
			return new RegionTemplate(this.toString(), 15000);
		}

		@Override
		public String getLegacyName() {
			return "France";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_france);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, GERMANY("GER") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.GERMANY;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/germanclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.BUNDESLIGA);
			divisions.add(Division.BUNDESLIGA2);
			divisions.add(Division.LIGA3);
			divisions.add(Division.REGIONALLIGA);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_germany;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			// Names are compared whole with String.equals, so "Saxony" never matches
			// "Saxony-Anhalt & Thuringia".
			regions.add(new RegionTemplate("MeckPomm & Schleswig-Holstein", 200));
			regions.add(new RegionTemplate("Bremen & Hamburg", 700));
			regions.add(new RegionTemplate("Lower Saxony", 800));
			regions.add(new RegionTemplate("Saxony-Anhalt & Thuringia", 300));
			regions.add(new RegionTemplate("Berlin & Brandenburg", 600));
			regions.add(new RegionTemplate("Saxony", 400));
			regions.add(new RegionTemplate("North Rhine-Westphalia", 2200));
			regions.add(new RegionTemplate("Hesse", 700));
			regions.add(new RegionTemplate("Rhineland-Palatinate & Saarland", 800));
			regions.add(new RegionTemplate("Bavaria", 1800));
			regions.add(new RegionTemplate("Baden-Württemberg", 1100));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/germanclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 22000);
		}

		@Override
		public String getLegacyName() {
			return "Germany";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_germany);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, NETHERLANDS("NED") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.NETHERLANDS;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/dutchclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.EREDIVISIE);
			divisions.add(Division.EERSTE_DIVISIE);
			divisions.add(Division.TOPKLASSE_1);
			divisions.add(Division.TOPKLASSE_2);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_netherlands;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			regions.add(new RegionTemplate("Drenthe & Groningen", 400));
			regions.add(new RegionTemplate("Friesland & Flevoland", 800));
			regions.add(new RegionTemplate("Overijssel", 900));
			regions.add(new RegionTemplate("Gelderland", 1000));
			regions.add(new RegionTemplate("Utrecht", 500));
			regions.add(new RegionTemplate("North Holland", 1200));
			regions.add(new RegionTemplate("South Holland", 2000));
			regions.add(new RegionTemplate("North Brabant", 1600));
			regions.add(new RegionTemplate("Limburg", 600));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/dutchclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 24000);
		}

		@Override
		public String getLegacyName() {
			return "Netherlands";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_netherlands);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, NETHERLANDS_2("NED2") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.NETHERLANDS;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/dutchclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.EREDIVISIE);
			// EERSTE_DIVISIE_NEW, TWEEDE_DIVISIE and DERDE_DIVISIE replace the EERSTE_DIVISIE and
			// two TOPKLASSE entries used by NETHERLANDS.
			divisions.add(Division.EERSTE_DIVISIE_NEW);
			divisions.add(Division.TWEEDE_DIVISIE);
			divisions.add(Division.DERDE_DIVISIE);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_netherlands;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			regions.add(new RegionTemplate("Drenthe & Groningen", 400));
			regions.add(new RegionTemplate("Friesland & Flevoland", 800));
			regions.add(new RegionTemplate("Overijssel", 900));
			regions.add(new RegionTemplate("Gelderland", 1000));
			regions.add(new RegionTemplate("Utrecht", 500));
			regions.add(new RegionTemplate("North Holland", 1200));
			regions.add(new RegionTemplate("South Holland", 2000));
			regions.add(new RegionTemplate("North Brabant", 1600));
			regions.add(new RegionTemplate("Limburg", 600));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/dutchclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 24000);
		}

		@Override
		public String getLegacyName() {
			return "Netherlands";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_netherlands);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, SPAIN("ESP") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.SPAIN;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/spanishclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.LA_LIGA);
			divisions.add(Division.SEGUNDA);
			divisions.add(Division.SEGUNDA_B1);
			divisions.add(Division.SEGUNDA_B2);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_spain;
		}

		@Override
		public int getNumToGen() {
			// Spain alone returns 8; every other nation except UNKNOWN returns 5, and UNKNOWN
			// returns 0.
			return 8;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			regions.add(new RegionTemplate("Galicia", 800));
			regions.add(new RegionTemplate("Asturias & Cantabria", 600));
			regions.add(new RegionTemplate("Basque", 1200));
			regions.add(new RegionTemplate("Aragón, Navarre & La Rioja", 400));
			regions.add(new RegionTemplate("Catalonia", 1500));
			regions.add(new RegionTemplate("Castile & León", 500));
			// Worked example: for a region named "Madrid", getNationForRegion checks ENGLAND
			// through NETHERLANDS_2 without a match and returns SPAIN here.
			regions.add(new RegionTemplate("Madrid", 2000));
			regions.add(new RegionTemplate("Extremadura", 100));
			// This name uses an en dash. Matching is exact, so a region name written with a hyphen
			// would not resolve to Spain.
			regions.add(new RegionTemplate("Castile–La Mancha", 200));
			regions.add(new RegionTemplate("Valencia", 1200));
			regions.add(new RegionTemplate("Andalusia", 1200));
			regions.add(new RegionTemplate("Murcia", 400));
			regions.add(new RegionTemplate("Balearic & Canary Is.", 500));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/spanishclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 30000);
		}

		@Override
		public String getLegacyName() {
			return "Spain";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_spain);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, ITALY("ITA") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.ITALY;
		}

		@Override
		public String getDetailedClubs() {
			return "clubs/italianclubs.json";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			ArrayList<Division> divisions = new ArrayList<>();
			divisions.add(Division.SERIE_A);
			divisions.add(Division.SERIE_B);
			divisions.add(Division.SERIE_C1);
			divisions.add(Division.SERIE_C2);
			return divisions;
		}

		@Override
		public int getFlagDrawable() {
			return R.drawable.ic_flag_italy;
		}

		@Override
		public int getNumToGen() {
			return 5;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			ArrayList<RegionTemplate> regions = new ArrayList<>();
			regions.add(new RegionTemplate("Nord-Est", 600));
			regions.add(new RegionTemplate("Piedmont", 1000));
			regions.add(new RegionTemplate("Lombardy", 1500));
			regions.add(new RegionTemplate("Veneto", 700));
			regions.add(new RegionTemplate("Liguria", 800));
			regions.add(new RegionTemplate("Emilia-Romagna", 1200));
			regions.add(new RegionTemplate("Tuscany", 800));
			regions.add(new RegionTemplate("Umbria & Marche", 400));
			regions.add(new RegionTemplate("Lazio", 1000));
			regions.add(new RegionTemplate("Abruzzo", 200));
			regions.add(new RegionTemplate("Campania", 700));
			regions.add(new RegionTemplate("Apulia & Basilicata", 400));
			regions.add(new RegionTemplate("Calabria", 700));
			regions.add(new RegionTemplate("Sicily & Sardinia", 400));
			return regions;
		}

		@Override
		public String getSimpleClubs() {
			return "clubs/italianclubs_simple.json";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 25000);
		}

		@Override
		public String getLegacyName() {
			return "Italy";
		}

		@Override
		public String toLocalisedString(Context context) {
			return context.getResources().getString(R.string.nation_italy);
		}

		@Override
		public String toString() {
			return getLegacyName();
		}
	}, UNKNOWN("UNK") {
		@Override
		public Nationality getDefaultNationality() {
			return Nationality.ENGLAND;
		}

		@Override
		public String getDetailedClubs() {
			return "";
		}

		@Override
		public ArrayList<Division> getDivisions() {
			return new ArrayList<>();
		}

		@Override
		public int getFlagDrawable() {
			return 0;
		}

		@Override
		public int getNumToGen() {
			return 0;
		}

		@Override
		public ArrayList<RegionTemplate> getRegions() {
			return new ArrayList<>();
		}

		@Override
		public String getSimpleClubs() {
			return "";
		}

		@Override
		public RegionTemplate getSimpleTemplate() {
			return new RegionTemplate(this.toString(), 0);
		}

		@Override
		public String getLegacyName() {
			// getNationForRegion compares region names with this value, so a region literally
			// named "Unknown" reaches UNKNOWN through the legacy-name check rather than the final
			// fallback.
			return "Unknown";
		}

		@Override
		public String toLocalisedString(Context context) {
			return "";
		}

		@Override
		public String toString() {
			return "";
		}
	};

	/**
	 * Filled once in the static block below and only read afterwards, so lookupByCode is a single
	 * hash lookup instead of a scan.
	 */
	private final static Map<String, Nation> nationsByCode;

	static {
		nationsByCode = new HashMap<>();
		// Enum constants are built before this static block runs, so values() and getCode() are
		// ready here. Enum constructors themselves cannot read this non-constant static map.
		for (Nation nation : Nation.values()) {
			nationsByCode.put(nation.getCode(), nation);
		}
	}

	/**
	 * Requires a non-null club, since getRegion is called on it directly. A club whose region is
	 * null still yields UNKNOWN.
	 */
	public static Nation getNationForClub(Club club) {
		return getNationForRegion(club.getRegion());
	}

	/**
	 * Walks the nations in declaration order and, for each one, tests the legacy name before that
	 * nation's region templates, returning the first hit. A null region, or a name that matches
	 * nothing, gives UNKNOWN. The region's name must be non-null, because equals is called on it.
	 */
	public static Nation getNationForRegion(Region region) {
		if (region != null) {
			String regionName = region.getName();

			for (Nation nation : Nation.values()) {
				if (regionName.equals(nation.getLegacyName()))
					return nation;

				// getRegions builds a new list on every call, so one lookup allocates a list for
				// each nation it scans.
				for (RegionTemplate reg : nation.getRegions()) {
					if (reg.getName().equals(region.getName())) {
						return nation;
					}
				}
			}
		}
		return Nation.UNKNOWN;
	}

	/**
	 * Exact, case-sensitive lookup. An unknown code such as "eng", or a null code, returns null
	 * rather than UNKNOWN, so callers must handle null.
	 */
	public static Nation lookupByCode(String code) {
		return nationsByCode.get(code);
	}

	/**
	 * Fixed per constant by the constructor and used as the nationsByCode key.
	 */
	private final String Code;

	Nation(String code) {
		Code = code;
		}

	public String getCode() {
			return Code;
		}

	public abstract Nationality getDefaultNationality();

	/**
	 * Path string of the club JSON file with full data; getSimpleClubs names a separate simple
	 * file.
	 */
	public abstract String getDetailedClubs();

	public abstract ArrayList<Division> getDivisions();

	public abstract int getFlagDrawable();

	public abstract String getLegacyName();

	public abstract int getNumToGen();

	/**
	 * Implementations return a fresh list each call, in the order added; the names double as
	 * lookup keys for getNationForRegion.
	 */
	public abstract ArrayList<RegionTemplate> getRegions();

	public abstract String getSimpleClubs();

	public abstract RegionTemplate getSimpleTemplate();

	/**
	 * Display name drawn from Android string resources; getLegacyName, not this value, is what
	 * region matching uses.
	 */
	public abstract String toLocalisedString(Context context);
}
