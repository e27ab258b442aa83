/*
 * Holds fixed surname pools as public String arrays, one per nationality or region, with six to
 * eight readable entries each and no methods or state besides. Each array is drawn from uniformly
 * by code elsewhere, so an array must never be left empty: Random.nextInt(0) throws
 * IllegalArgumentException. final fixes only each array reference, not its contents, so writing
 * into an element changes the names that every later draw can give. Names are spelled without
 * accents, and some occur in more than one array, so a surname alone does not tell which pool it
 * came from.
 */
package utilities.player;

/**
 * Surnames per nationality, read by nations.Nationality. Callers pick with rand.nextInt(length),
 * so every name of a list can be drawn.
 */
public class PlayerNames {

    /**
     * Each name in a pool has the same chance: each of these 8 entries comes up with probability
     * 1/8, while each name of a 6-entry pool comes up with probability 1/6, so names in shorter
     * pools repeat more often.
     */
    public static final String[] africanSurnames = {"Mensah", "Okafor", "Traore", "Diallo", "Kone", "Boateng", "Eze", "Adeyemi"};
    public static final String[] albanianSurnames = {"Hoxha", "Berisha", "Krasniqi", "Shehu", "Gashi", "Leka"};
    public static final String[] arabicSurnames = {"Haddad", "Mansour", "Khalil", "Nasser", "Saleh", "Farouk"};
    public static final String[] argentinianSurnames = {"Gimenez", "Acosta", "Benitez", "Medina", "Sosa", "Romero", "Ledesma"};
    public static final String[] australianSurnames = {"Mitchell", "Kelly", "Campbell", "Murray", "Bennett", "Harrison"};
    public static final String[] austrianSurnames = {"Gruber", "Huber", "Bauer", "Pichler", "Steiner", "Moser", "Hofer"};
    public static final String[] belgianSurnames = {"Peeters", "Janssens", "Maes", "Claes", "Goossens", "Wouters", "Dubois"};
    public static final String[] bosnianSurnames = {"Hodzic", "Begovic", "Delic", "Hasanovic", "Kovacevic", "Mehmedovic"};
    /**
     * Adding or removing an entry changes only the odds inside this pool; no other array depends
     * on its length or order.
     */
    public static final String[] brazilianSurnames = {"Silva", "Santos", "Oliveira", "Souza", "Lima", "Carvalho", "Ferreira", "Ribeiro"};
    public static final String[] britishSurnames = {"Smith", "Jones", "Taylor", "Brown", "Wilson", "Johnson", "Walker", "Wright"};
    public static final String[] chileanSurnames = {"Munoz", "Rojas", "Contreras", "Soto", "Araya", "Espinoza"};
    public static final String[] colombianSurnames = {"Rodriguez", "Cardona", "Ospina", "Restrepo", "Valencia", "Zapata"};
    public static final String[] croatianSurnames = {"Horvat", "Babic", "Maric", "Juric", "Novak", "Kovacic", "Vukovic"};
    public static final String[] czechSurnames = {"Novotny", "Dvorak", "Cerny", "Prochazka", "Kucera", "Vesely", "Horak"};
    public static final String[] danishSurnames = {"Nielsen", "Jensen", "Hansen", "Pedersen", "Andersen", "Christensen", "Larsen"};
    /**
     * Some entries include a space, so a surname here is not always a single word.
     */
    public static final String[] dutchSurnames = {"de Jong", "Jansen", "de Vries", "van Dijk", "Bakker", "Visser", "Smit", "Meijer"};
    public static final String[] finnishSurnames = {"Korhonen", "Virtanen", "Makinen", "Nieminen", "Hamalainen", "Laine"};
    /**
     * Dubois also appears in belgianSurnames, so a player with it may come from either pool.
     */
    public static final String[] frenchSurnames = {"Martin", "Bernard", "Dubois", "Thomas", "Robert", "Richard", "Petit", "Moreau"};
    public static final String[] germanSurnames = {"Muller", "Schmidt", "Schneider", "Fischer", "Weber", "Meyer", "Wagner", "Becker"};
    public static final String[] greekSurnames = {"Papadopoulos", "Georgiou", "Nikolaidis", "Konstantinou", "Dimitriou", "Ioannou"};
    /**
     * Holds surnames like the other arrays; Horvath, Toth and Varga also appear in
     * slovakianSurnames.
     */
    public static final String[] hungarianNames = {"Nagy", "Kovacs", "Toth", "Szabo", "Horvath", "Varga", "Kiss"};
    /**
     * Entries may include an apostrophe, which any code that quotes or splits names has to allow
     * for; Kelly is also in australianSurnames.
     */
    public static final String[] irishSurnames = {"Murphy", "Kelly", "O'Sullivan", "Walsh", "O'Brien", "Byrne", "Ryan"};
    public static final String[] italianSurnames = {"Rossi", "Russo", "Ferrari", "Esposito", "Bianchi", "Romano", "Colombo", "Ricci"};
    public static final String[] northernIrishSurnames = {"McAuley", "Wilson", "Campbell", "Boyd", "Patterson", "McKeown"};
    /**
     * Hansen is shared with danishSurnames.
     */
    public static final String[] norweiganSurnames = {"Hansen", "Johansen", "Olsen", "Berg", "Haugen", "Solberg", "Dahl"};
    public static final String[] polishSurnames = {"Nowak", "Kowalski", "Wisniewski", "Wojcik", "Kaminski", "Lewandowski", "Zielinski"};
    public static final String[] portugueseSurnames = {"Pereira", "Costa", "Martins", "Goncalves", "Lopes", "Marques", "Sousa"};
    public static final String[] romanianSurnames = {"Popescu", "Ionescu", "Dumitru", "Stan", "Stoica", "Gheorghe", "Munteanu"};
    public static final String[] scottishSurnames = {"MacDonald", "Stewart", "Robertson", "Thomson", "Fraser", "McKenzie", "Murray"};
    public static final String[] senegaleseSurnames = {"Ndiaye", "Diop", "Fall", "Sow", "Gueye", "Sarr", "Faye"};
    public static final String[] serbianNames = {"Jovanovic", "Petrovic", "Nikolic", "Markovic", "Djordjevic", "Stojanovic"};
    public static final String[] slovakianSurnames = {"Horvath", "Kovac", "Varga", "Toth", "Balaz", "Molnar"};
    /**
     * Novak, Horvat and Kovacic are shared with croatianSurnames.
     */
    public static final String[] slovenianSurnames = {"Novak", "Horvat", "Krajnc", "Zupancic", "Potocnik", "Kovacic"};
    public static final String[] southAmericanSpanishSurnames = {"Gonzalez", "Ramirez", "Torres", "Flores", "Vargas", "Castro", "Rivera"};
    public static final String[] spanishSurnames = {"Garcia", "Fernandez", "Lopez", "Martinez", "Sanchez", "Perez", "Gomez", "Ruiz"};
    public static final String[] swedishSurnames = {"Andersson", "Johansson", "Karlsson", "Nilsson", "Eriksson", "Larsson", "Olsson"};
    public static final String[] swissSurnames = {"Meier", "Keller", "Brunner", "Baumann", "Frei", "Zimmermann", "Rochat"};
    public static final String[] turkishSurnames = {"Yilmaz", "Kaya", "Demir", "Sahin", "Celik", "Yildiz", "Arslan"};
    public static final String[] usaSurnames = {"Miller", "Davis", "Anderson", "Jackson", "White", "Harris", "Clark"};
    /**
     * Like every pool above, this one has no duplicates within itself, so each entry is a distinct
     * outcome of a draw.
     */
    public static final String[] welshSurnames = {"Davies", "Evans", "Williams", "Roberts", "Hughes", "Lewis", "Morgan"};
}
