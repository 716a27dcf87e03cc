/*
 * Maps four JSON keys to goal and behind counts for sides A and B; Jackson's @JsonProperty binds
 * each key to its field for both reading and writing.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AustralianFootballModel extends ScoreboardBaseModel {

    /**
     * Absent keys leave the int at 0, and no combined score is computed here.
     */
    @JsonProperty("bhA")
    private int behindA;
    @JsonProperty("bhB")
    private int behindB;
    @JsonProperty("golA")
    private int goalsA;
    @JsonProperty("golB")
    private int goalsB;

    public int getBehindA() {
        return behindA;
    }

    public int getBehindB() {
        return behindB;
    }

    public int getGoalsA() {
        return goalsA;
    }

    public int getGoalsB() {
        return goalsB;
    }

    public void setBehindA(int behindA) {
        this.behindA = behindA;
    }

    public void setBehindB(int behindB) {
        this.behindB = behindB;
    }

    public void setGoalsA(int goalsA) {
        this.goalsA = goalsA;
    }

    public void setGoalsB(int goalsB) {
        this.goalsB = goalsB;
    }
}
