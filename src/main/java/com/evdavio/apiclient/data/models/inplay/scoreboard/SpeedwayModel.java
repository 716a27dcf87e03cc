/*
 * Binds two integer lists, keyed rkA and rkB, for sides A and B; getters return the stored lists
 * themselves, so an absent key gives null rather than an empty list.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SpeedwayModel extends ScoreboardBaseModel {

    @JsonProperty("rkA")
    private List<Integer> scoresA;
    @JsonProperty("rkB")
    private List<Integer> scoresB;

    public List<Integer> getScoresA() {
        return scoresA;
    }

    public List<Integer> getScoresB() {
        return scoresB;
    }

    public void setScoresA(List<Integer> scoresA) {
        this.scoresA = scoresA;
    }

    public void setScoresB(List<Integer> scoresB) {
        this.scoresB = scoresB;
    }
}
