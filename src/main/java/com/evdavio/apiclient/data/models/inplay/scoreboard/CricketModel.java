/*
 * Binds a cricket scoreboard payload to an innings counter and the first and second innings scores
 * of sides A and B. The scores are Strings rather than numbers, so whatever text the payload sends
 * is stored and returned unchanged, and a missing key yields null instead of 0.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CricketModel extends ScoreboardBaseModel {

    /**
     * A long, unlike the int counters in BaseballModel; a missing Inum key leaves it at 0.
     */
    @JsonProperty("Inum")
    private long inningsNumber;
    /**
     * The key 1IA also appears in BaseballModel bound to an int, so a key's type depends on which
     * model class is chosen for the payload.
     */
    @JsonProperty("1IA")
    private String opponentAScoreFirstInning;
    @JsonProperty("2IA")
    private String opponentAScoreSecondInning;
    @JsonProperty("1IB")
    private String opponentBScoreFirstInning;
    @JsonProperty("2IB")
    private String opponentBScoreSecondInning;

    public long getInningsNumber() {
        return inningsNumber;
    }

    public String getOpponentAScoreFirstInning() {
        return opponentAScoreFirstInning;
    }

    public String getOpponentAScoreSecondInning() {
        return opponentAScoreSecondInning;
    }

    public String getOpponentBScoreFirstInning() {
        return opponentBScoreFirstInning;
    }

    public String getOpponentBScoreSecondInning() {
        return opponentBScoreSecondInning;
    }

    public void setInningsNumber(long inningsNumber) {
        this.inningsNumber = inningsNumber;
    }

    public void setOpponentAScoreFirstInning(String opponentAScoreFirstInning) {
        this.opponentAScoreFirstInning = opponentAScoreFirstInning;
    }

    public void setOpponentAScoreSecondInning(String opponentAScoreSecondInning) {
        this.opponentAScoreSecondInning = opponentAScoreSecondInning;
    }

    public void setOpponentBScoreFirstInning(String opponentBScoreFirstInning) {
        this.opponentBScoreFirstInning = opponentBScoreFirstInning;
    }

    public void setOpponentBScoreSecondInning(String opponentBScoreSecondInning) {
        this.opponentBScoreSecondInning = opponentBScoreSecondInning;
    }
}
