/*
 * Binds a nine-ball pool scoreboard payload to per-side heat lists and final and semifinal scores
 * for sides A and B.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NineBallPoolModel extends ScoreboardBaseModel {

    /**
     * Heat lists are kept as the deserialized lists and returned by reference, null when the key
     * is absent; nothing forces heatA and heatB to have the same length.
     */
    @JsonProperty("hA")
    private List<Integer> heatA;
    @JsonProperty("hB")
    private List<Integer> heatB;
    /**
     * The final and semifinal scores are ints and read 0 when absent, so a 0 cannot be told apart
     * from an unsent stage.
     */
    @JsonProperty("fA")
    private int scoreFinalA;
    @JsonProperty("fB")
    private int scoreFinalB;
    @JsonProperty("sfA")
    private int scoreSemiFinalA;
    @JsonProperty("sfB")
    private int scoreSemiFinalB;

    public List<Integer> getHeatA() {
        return heatA;
    }

    public List<Integer> getHeatB() {
        return heatB;
    }

    public int getScoreFinalA() {
        return scoreFinalA;
    }

    public int getScoreFinalB() {
        return scoreFinalB;
    }

    public int getScoreSemiFinalA() {
        return scoreSemiFinalA;
    }

    public int getScoreSemiFinalB() {
        return scoreSemiFinalB;
    }

    public void setHeatA(List<Integer> heatA) {
        this.heatA = heatA;
    }

    public void setHeatB(List<Integer> heatB) {
        this.heatB = heatB;
    }

    public void setScoreFinalA(int scoreFinalA) {
        this.scoreFinalA = scoreFinalA;
    }

    public void setScoreFinalB(int scoreFinalB) {
        this.scoreFinalB = scoreFinalB;
    }

    public void setScoreSemiFinalA(int scoreSemiFinalA) {
        this.scoreSemiFinalA = scoreSemiFinalA;
    }

    public void setScoreSemiFinalB(int scoreSemiFinalB) {
        this.scoreSemiFinalB = scoreSemiFinalB;
    }
}
