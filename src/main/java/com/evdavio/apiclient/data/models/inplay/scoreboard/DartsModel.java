/*
 * Binds a darts scoreboard payload to legs, points and sets for sides A and B, each held as a
 * String exactly as sent; the class parses nothing, so callers needing numbers must convert them
 * and handle null for any key the payload omits.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class DartsModel extends ScoreboardBaseModel {

    @JsonProperty("legA")
    private String legsA;
    @JsonProperty("legB")
    private String legsB;
    @JsonProperty("pointA")
    private String pointsA;
    @JsonProperty("pointB")
    private String pointsB;
    @JsonProperty("setA")
    private String setsA;
    @JsonProperty("setB")
    private String setsB;

    public String getLegsA() {
        return legsA;
    }

    public String getLegsB() {
        return legsB;
    }

    public String getPointsA() {
        return pointsA;
    }

    public String getPointsB() {
        return pointsB;
    }

    public String getSetsA() {
        return setsA;
    }

    public String getSetsB() {
        return setsB;
    }

    public void setLegsA(String legsA) {
        this.legsA = legsA;
    }

    public void setLegsB(String legsB) {
        this.legsB = legsB;
    }

    public void setPointsA(String pointsA) {
        this.pointsA = pointsA;
    }

    public void setPointsB(String pointsB) {
        this.pointsB = pointsB;
    }

    public void setSetsA(String setsA) {
        this.setsA = setsA;
    }

    public void setSetsB(String setsB) {
        this.setsB = setsB;
    }
}
