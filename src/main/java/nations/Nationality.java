/*
 * Maps each supported player nationality to a three-letter code, a continent, a flag drawable id
 * and a source of random surnames, so other code can describe or generate a player from one enum
 * value. Every constant supplies its own body overriding the three abstract methods, while the
 * code string goes through the shared constructor into a final field. Once all constants exist, a
 * static block indexes them by code in a HashMap, and lookupByCode turns a stored or typed code
 * back into a constant. Surname calls read PlayerNames arrays through the shared Utility.rand, and
 * a few flag calls defer to the Nation enum.
 */
package nations;

import java.util.HashMap;
import java.util.Map;

import utilities.Utility;
import utilities.player.PlayerNames;

/**
 * getContinent, getFlagDrawable and getRandomSurname are declared abstract below, so a new
 * constant fails to compile unless its body overrides all three. Declaration order is also the
 * order values() returns, which the static block walks when it builds the code index.
 */
public enum Nationality {
    /**
     * Code ENG; one of the constants whose flag comes from Nation rather than the literal 0 most
     * others return.
     */
    ENGLAND("ENG") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            // Delegates to the Nation constant of the same name, so the flag id for an English
            // player matches the one Nation reports; renaming or removing Nation.ENGLAND breaks
            // this line at compile time.
            return Nation.ENGLAND.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            // The array's own length is the bound passed to Utility.rand.nextInt, so the index
            // tracks the array size: a 40-name array needs an index in 0..39, and an empty array
            // leaves no valid index. Each call draws again, so two calls can return different
            // names.
            return PlayerNames.britishSurnames[Utility.rand.nextInt(PlayerNames.britishSurnames.length)];
        }
    },
    SCOTLAND("SCO") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            // Returns 0 directly with no Nation lookup; every constant written this way yields the
            // same 0, so the value cannot tell these nationalities apart.
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.scottishSurnames[Utility.rand.nextInt(PlayerNames.scottishSurnames.length)];
        }
    },
    IRELAND("IRE") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            // Same random pick as the other constants but from irishSurnames; a constant with its
            // own array is the only one affected when that array is edited.
            return PlayerNames.irishSurnames[Utility.rand.nextInt(PlayerNames.irishSurnames.length)];
        }
    },
    /**
     * Code NIR. Lookups match this code string exactly, so lookupByCode("NIR") returns N_IRELAND,
     * while the constant name "N_IRELAND" is not accepted.
     */
    N_IRELAND("NIR") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.northernIrishSurnames[Utility.rand.nextInt(PlayerNames.northernIrishSurnames.length)];
        }
    },
    WALES("WAL") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.welshSurnames[Utility.rand.nextInt(PlayerNames.welshSurnames.length)];
        }
    },
    FRANCE("FRA") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            // Like ENGLAND, the flag id is taken from the matching Nation constant; GERMANY,
            // NETHERLANDS, SPAIN and ITALY do the same.
            return Nation.FRANCE.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.frenchSurnames[Utility.rand.nextInt(PlayerNames.frenchSurnames.length)];
        }
    },
    GERMANY("GER") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return Nation.GERMANY.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.germanSurnames[Utility.rand.nextInt(PlayerNames.germanSurnames.length)];
        }
    },
    /**
     * Code NED is not built from the constant name; each code is the literal given here, so
     * persisted or typed codes must use these exact strings.
     */
    NETHERLANDS("NED") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return Nation.NETHERLANDS.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.dutchSurnames[Utility.rand.nextInt(PlayerNames.dutchSurnames.length)];
        }
    },
    /**
     * Code ESP, again independent of the name SPAIN.
     */
    SPAIN("ESP") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return Nation.SPAIN.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.spanishSurnames[Utility.rand.nextInt(PlayerNames.spanishSurnames.length)];
        }
    },
    ITALY("ITA") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return Nation.ITALY.getFlagDrawable();
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.italianSurnames[Utility.rand.nextInt(PlayerNames.italianSurnames.length)];
        }
    },
    BELGIUM("BEL") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.belgianSurnames[Utility.rand.nextInt(PlayerNames.belgianSurnames.length)];
        }
    },
    NORWAY("NOR") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.norweiganSurnames[Utility.rand.nextInt(PlayerNames.norweiganSurnames.length)];
        }
    },
    DENMARK("DEN") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.danishSurnames[Utility.rand.nextInt(PlayerNames.danishSurnames.length)];
        }
    },
    SWEDEN("SWE") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.swedishSurnames[Utility.rand.nextInt(PlayerNames.swedishSurnames.length)];
        }
    },
    POLAND("POL") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.polishSurnames[Utility.rand.nextInt(PlayerNames.polishSurnames.length)];
        }
    },
    AUSTRIA("AUT") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.austrianSurnames[Utility.rand.nextInt(PlayerNames.austrianSurnames.length)];
        }
    },
    SWITZERLAND("SWI") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.swissSurnames[Utility.rand.nextInt(PlayerNames.swissSurnames.length)];
        }
    },
    PORTUGAL("POR") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.portugueseSurnames[Utility.rand.nextInt(PlayerNames.portugueseSurnames.length)];
        }
    },
    /**
     * Code CZH; lookupByCode with any other spelling, such as "CZE", returns null.
     */
    CZECH_REP("CZH") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.czechSurnames[Utility.rand.nextInt(PlayerNames.czechSurnames.length)];
        }
    },
    FINLAND("FIN") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.finnishSurnames[Utility.rand.nextInt(PlayerNames.finnishSurnames.length)];
        }
    },
    SERBIA("SRB") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            // Draws from serbianNames, which has no Surnames suffix unlike most arrays here; a
            // rename in PlayerNames must be matched on this line.
            return PlayerNames.serbianNames[Utility.rand.nextInt(PlayerNames.serbianNames.length)];
        }
    },
    CROATIA("CRO") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.croatianSurnames[Utility.rand.nextInt(PlayerNames.croatianSurnames.length)];
        }
    },
    HUNGARY("HUN") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            // Likewise reads hungarianNames rather than an array ending in Surnames.
            return PlayerNames.hungarianNames[Utility.rand.nextInt(PlayerNames.hungarianNames.length)];
        }
    },
    SLOVAKIAN("SVK") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.slovakianSurnames[Utility.rand.nextInt(PlayerNames.slovakianSurnames.length)];
        }
    },
    SLOVENIAN("SLO") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.slovenianSurnames[Utility.rand.nextInt(PlayerNames.slovenianSurnames.length)];
        }
    },
    ROMANIA("ROM") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.romanianSurnames[Utility.rand.nextInt(PlayerNames.romanianSurnames.length)];
        }
    },
    ALBANIA("ALB") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.albanianSurnames[Utility.rand.nextInt(PlayerNames.albanianSurnames.length)];
        }
    },
    BOSNIA("BOS") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.bosnianSurnames[Utility.rand.nextInt(PlayerNames.bosnianSurnames.length)];
        }
    },
    GREECE("GRE") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.greekSurnames[Utility.rand.nextInt(PlayerNames.greekSurnames.length)];
        }
    },
    //Oceania Nationality
    AUSTRALIA("AUS") {
        @Override
        public Continent getContinent() {
            // OCEANIA is returned only by AUSTRALIA among these constants, so grouping by
            // continent gives it a single member.
            return Continent.OCEANIA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.australianSurnames[Utility.rand.nextInt(PlayerNames.australianSurnames.length)];
        }
    },
    //Africa Nationality
    SENEGAL("SEN") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            // SENEGAL keeps its own senegaleseSurnames array, unlike the African constants that
            // follow, which share one pool.
            return PlayerNames.senegaleseSurnames[Utility.rand.nextInt(PlayerNames.senegaleseSurnames.length)];
        }
    },
    /**
     * NIGERIA, IVORY_COAST, GHANA, MALI and CAMEROON all draw from PlayerNames.africanSurnames, so
     * a change to that array changes generated names for all five at once.
     */
    NIGERIA("NIG") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.africanSurnames[Utility.rand.nextInt(PlayerNames.africanSurnames.length)];
        }
    },
    /**
     * Code IVY; like every code it must stay unique, because the static index keeps only one
     * constant per code.
     */
    IVORY_COAST("IVY") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.africanSurnames[Utility.rand.nextInt(PlayerNames.africanSurnames.length)];
        }
    },
    GHANA("GHA") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.africanSurnames[Utility.rand.nextInt(PlayerNames.africanSurnames.length)];
        }
    },
    MALI("MAL") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.africanSurnames[Utility.rand.nextInt(PlayerNames.africanSurnames.length)];
        }
    },
    CAMEROON("CAM") {
        @Override
        public Continent getContinent() {
            return Continent.AFRICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.africanSurnames[Utility.rand.nextInt(PlayerNames.africanSurnames.length)];
        }
    },
    //Arab world
    TUNISIA("TUN") {
        @Override
        public Continent getContinent() {
            // ARAB is returned by TUNISIA, MOROCCO and ALGERIA, which also share
            // PlayerNames.arabicSurnames.
            return Continent.ARAB;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.arabicSurnames[Utility.rand.nextInt(PlayerNames.arabicSurnames.length)];
        }
    },
    MOROCCO("MOR") {
        @Override
        public Continent getContinent() {
            return Continent.ARAB;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.arabicSurnames[Utility.rand.nextInt(PlayerNames.arabicSurnames.length)];
        }
    },
    ALGERIA("ALG") {
        @Override
        public Continent getContinent() {
            return Continent.ARAB;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.arabicSurnames[Utility.rand.nextInt(PlayerNames.arabicSurnames.length)];
        }
    },
    /**
     * TURKEY sits after the Arab-world group in the source but returns Continent.EUROPE, so
     * anything that groups or filters by getContinent places it with the European constants;
     * position in the list has no effect on the continent.
     */
    TURKEY("TUR") {
        @Override
        public Continent getContinent() {
            return Continent.EUROPE;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.turkishSurnames[Utility.rand.nextInt(PlayerNames.turkishSurnames.length)];
        }
    },
    //South America
    ARGENTINA("ARG") {
        @Override
        public Continent getContinent() {
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.argentinianSurnames[Utility.rand.nextInt(PlayerNames.argentinianSurnames.length)];
        }
    },
    BRAZIL("BRA") {
        @Override
        public Continent getContinent() {
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.brazilianSurnames[Utility.rand.nextInt(PlayerNames.brazilianSurnames.length)];
        }
    },
    CHILE("CHI") {
        @Override
        public Continent getContinent() {
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.chileanSurnames[Utility.rand.nextInt(PlayerNames.chileanSurnames.length)];
        }
    },
    COLOMBIA("COL") {
        @Override
        public Continent getContinent() {
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.colombianSurnames[Utility.rand.nextInt(PlayerNames.colombianSurnames.length)];
        }
    },
    /**
     * URUGUAY and MEXICO share PlayerNames.southAmericanSpanishSurnames, so names generated for
     * the two come from one pool.
     */
    URUGUAY("URU") {
        @Override
        public Continent getContinent() {
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.southAmericanSpanishSurnames[Utility.rand.nextInt(PlayerNames.southAmericanSpanishSurnames.length)];
        }
    },
    MEXICO("MEX") {
        @Override
        public Continent getContinent() {
            // MEXICO returns SOUTH_AMERICA, so continent-based grouping counts it with ARGENTINA,
            // BRAZIL, CHILE, COLOMBIA and URUGUAY.
            return Continent.SOUTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            return PlayerNames.southAmericanSpanishSurnames[Utility.rand.nextInt(PlayerNames.southAmericanSpanishSurnames.length)];
        }
    },
    //North America
    USA("USA") {
        @Override
        public Continent getContinent() {
            // USA is the only constant here that returns NORTH_AMERICA.
            return Continent.NORTH_AMERICA;
        }

        @Override
        public int getFlagDrawable() {
            return 0;
        }

        @Override
        public String getRandomSurname() {
            // The semicolon after this body ends the constant list, so new constants go before it
            // and fields or methods after it.
            return PlayerNames.usaSurnames[Utility.rand.nextInt(PlayerNames.usaSurnames.length)];
        }
    };

    /**
     * Holds the code passed to the constructor; being final, it is fixed once the constant is
     * built, and it doubles as the key in nationalityByCode.
     */
    private final String Code;

    /**
     * Returns the same string the static index uses as its key, so lookupByCode(x.getCode()) gives
     * x back for every constant as long as codes stay unique.
     */
    public String getCode() {
        return Code;
    }

    /**
     * Enum constructors are implicitly private and run once per constant while the class
     * initializes. The constant cannot register itself in nationalityByCode here: Java forbids an
     * enum constructor from reading a non-constant static field, and the map is not yet created at
     * this point.
     */
    Nationality(String code) {
        Code = code;
    }

    /**
     * Each constant returns a fixed Continent; there is no shared default.
     */
    public abstract Continent getContinent();

    /**
     * Either the matching Nation constant's value or 0, depending on the constant.
     */
    public abstract int getFlagDrawable();

    /**
     * Returns a fresh random pick on every call; results depend on the state of Utility.rand,
     * which all constants share.
     */
    public abstract String getRandomSurname();

    /**
     * Filled during class initialization and only read afterwards through lookupByCode. It must be
     * declared after the constants and before the static block, because static initializers run in
     * textual order and the block needs the map to exist.
     */
    private static final Map<String, Nationality> nationalityByCode = new HashMap<String, Nationality>();

    /**
     * Exact, case-sensitive lookup: "GER" returns GERMANY, while "ger", "Germany", an unknown code
     * or null all return null, so callers must handle a null result.
     */
    public static Nationality lookupByCode(String code) {
        return nationalityByCode.get(code);
    }

    static {
        // Runs once, after every constant and the empty map exist, and walks values() in
        // declaration order to fill the index.
        for (Nationality nationality : Nationality.values()) {
            // put replaces any earlier entry under the same key, so if two constants ever shared a
            // code, the later one in declaration order would win and the earlier would become
            // unreachable by code.
            nationalityByCode.put(nationality.getCode(), nationality);
        }
    }
}
