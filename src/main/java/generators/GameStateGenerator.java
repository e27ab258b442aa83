/*
 * Creates the starting GameState record in the default Realm. It sets gameweek 1, headquarters
 * rating 1, the season and year lengths passed in, three fixed transfer windows and a welcome
 * text, all in one transaction.
 */
package generators;

import io.realm.Realm;

import model.GameState;

public class GameStateGenerator extends Generator {

    private final int seasonLength;
    private final int yearLength;

    public GameStateGenerator(int seasonLength, int yearLength) {

        this.seasonLength = seasonLength;
        this.yearLength = yearLength;
    }

    @Override
    public void generate() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        GameState gameState = realm.createObject(GameState.class);
        gameState.setGameweek(1);
        gameState.setYear(2016);
        gameState.setHeadquartersRating(1);
        gameState.setSeasonLength(seasonLength);
        gameState.setYearLength(yearLength);
        // The window bounds are fixed week numbers (1–4, 20–23, 46–52), not derived from or
        // checked against yearLength or seasonLength.
        gameState.setFirstWindowStart(1);
        gameState.setFirstWindowEnd(4);
        gameState.setSecondWindowStart(20);
        gameState.setSecondWindowEnd(23);
        gameState.setThirdWindowStart(46);
        gameState.setThirdWindowEnd(52);
        // Opened directly because gameweek 1 lies in the first window (1–4); nothing here
        // recomputes the flag if those numbers change.
        gameState.setTransferWindow(true);
        gameState.setInfoText("Welcome To Football Agent");
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public String progressMessage() {
        return "Creating Game State...";
    }
}
