/*
 * Holds one save's listing data: file name, money, gameweek, hired-player count, year, file size,
 * default flag and nation. MyApplication turns lists of these into JSON with Gson and back, and
 * fills in the stats when it opens each save's realm.
 */
package com.sellatec;

import nations.Nation;

public class SavedGame {
    private String Name;
    private int    Money;
    private int    Gameweek;
    private int    PlayerNum;
    private int    Year;
    /**
     * Boxed, so it stays null until getSavedGameList sets it from the file length.
     */
    private Long   Size;

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    private boolean isDefault;

    private Nation nation;

    /**
     * The name is also the save's file name in the app's files directory; a new save starts as not
     * default.
     */
    public SavedGame(String name) {
        this.Name = name;
        isDefault = false;
    }


    public int getGameweek() {
        return Gameweek;
    }

    public int getMoney() {
        return Money;
    }

    public String getName() {
        return Name;
    }

    public Nation getNation() {
        return nation;
    }

    public int getPlayerNum() {
        return PlayerNum;
    }

    public void setGameweek(int gameweek) {
        Gameweek = gameweek;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setNation(Nation nation) {
        this.nation = nation;
    }

    public void setPlayerNum(int playerNum) {
        PlayerNum = playerNum;
    }

    public void setSize(Long size) {
        Size = size;
    }

    public int getYear() {
        return Year;
    }

    public void setYear(int year) {
        Year = year;
    }

    public Long getSize() {

        return Size;
    }
}
