/*
 * Creates one Region row per stored template in the default Realm. The constructor collects all
 * region templates of the main nation, if any, followed by one simple template per appended
 * nation. generate writes them all in a single transaction, copying name and cost. Knowledge comes
 * from the Debug entry when one exists, otherwise 10.0.
 */
package generators;

import io.realm.Realm;

import java.util.ArrayList;

import model.Debug;
import model.Region;

import nations.Nation;
import nations.RegionTemplate;

// creates the regions from the region templates of the given nations.
public class RegionGenerator extends Generator {

    private ArrayList<RegionTemplate> list = new ArrayList<>();

    /**
     * A null actualNation only skips its regions, while each appended nation still adds one
     * template.
     */
    public RegionGenerator(Nation actualNation, ArrayList<Nation> appendNations){

        if(actualNation!=null){
            list.addAll(actualNation.getRegions());
        }

        for(Nation nation : appendNations){
            list.add(nation.getSimpleTemplate());
        }
    }

    @Override
    public void generate() {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        for(RegionTemplate template : list){

            Region region = realm.createObject(Region.class);
            region.setName(template.getName());
            region.setCost(template.getCost());

            // use the debug knowledge value if a debug entry exists.
            Debug debug = realm.where(Debug.class).findFirst();

            // Debug is queried for every template, so all regions share the same knowledge value.
            if(debug!=null) region.setKnowledge(debug.getKnowledge());
            else region.setKnowledge(10.0);

        }

        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String progressMessage() {
        return "Creating Regions...";
    }
}
