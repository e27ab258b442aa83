package nations;

/**
 * Name and weekly scouting cost of a region, from which RegionGenerator creates the Region rows.
 */
public class RegionTemplate {

    private final String name;
    private final int cost;

    public RegionTemplate(String name, int cost) {
        this.name = name;
        this.cost = cost;
    }

    public String getName() {
        return name;
    }

    public int getCost() {
        return cost;
    }
}
