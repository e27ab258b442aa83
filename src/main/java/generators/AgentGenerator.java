/*
 * Creates one Agent record in the default Realm with the name and starting money given to the
 * constructor. The write happens in a single transaction, and the Realm instance is closed
 * afterwards.
 */
package generators;

import io.realm.Realm;

import model.Agent;

public class AgentGenerator extends Generator {

    private final String name;
    private final int money;

    public AgentGenerator(String name, int money) {
        this.name = name;
        this.money = money;
    }

    @Override
    public void generate() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        Agent agent = realm.createObject(Agent.class);
        agent.setName(name);
        agent.setMoney(money);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String progressMessage() {
        return "Creating Agent...";
    }
}
