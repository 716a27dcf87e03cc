/*
 * Binds a set-based scoreboard payload to the act and setNum values and to per-set counts of sides
 * A and B for the first and second sets only. All fields are ints that default to 0 when their key
 * is absent, and the class is not final, unlike several sibling scoreboard models.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FiveSetModel extends ScoreboardBaseModel {

    /**
     * act is stored and returned as received; no method here reads or interprets it.
     */
    @JsonProperty("act")
    private int act;
    @JsonProperty("1sA")
    private int firstSetA;
    @JsonProperty("1sB")
    private int firstSetB;
    @JsonProperty("2sA")
    private int secondSetA;
    @JsonProperty("2sB")
    private int secondSetB;
    @JsonProperty("setNum")
    private int setNum;

    public int getAct() {
        return act;
    }

    public int getFirstSetA() {
        return firstSetA;
    }

    public int getFirstSetB() {
        return firstSetB;
    }

    public int getSecondSetA() {
        return secondSetA;
    }

    public int getSecondSetB() {
        return secondSetB;
    }

    public int getSetNum() {
        return setNum;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public void setFirstSetA(int firstSetA) {
        this.firstSetA = firstSetA;
    }

    public void setFirstSetB(int firstSetB) {
        this.firstSetB = firstSetB;
    }

    public void setSecondSetA(int secondSetA) {
        this.secondSetA = secondSetA;
    }

    public void setSecondSetB(int secondSetB) {
        this.secondSetB = secondSetB;
    }

    public void setSetNum(int setNum) {
        this.setNum = setNum;
    }
}
