/*
 * Binds an ice hockey scoreboard payload to per-side counts for three periods, overtime and
 * penalties, ten ints in five A/B pairs. Each @JsonProperty key binds its field for both reading
 * and writing, and every getter and setter touches exactly one field.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class IceHockeyModel extends ScoreboardBaseModel {

    /**
     * A missing key leaves its field at 0, so a game still in the first period reads 0 for the
     * second, third, overtime and penalty fields; a zero does not show whether that stage
     * happened.
     */
    @JsonProperty("1pA")
    private int firstPeriodA;
    @JsonProperty("1pB")
    private int firstPeriodB;
    /**
     * No total is stored; for example 1pA 1, 2pA 2 and 3pA 0 give a three-period sum of 3 only if
     * a caller adds the getters itself.
     */
    @JsonProperty("otA")
    private int overtimeA;
    @JsonProperty("otB")
    private int overtimeB;
    @JsonProperty("penA")
    private int penaltiesA;
    @JsonProperty("penB")
    private int penaltiesB;
    @JsonProperty("2pA")
    private int secondPeriodA;
    @JsonProperty("2pB")
    private int secondPeriodB;
    @JsonProperty("3pA")
    private int thirdPeriodA;
    @JsonProperty("3pB")
    private int thirdPeriodB;

    public int getFirstPeriodA() {
        return firstPeriodA;
    }

    public int getFirstPeriodB() {
        return firstPeriodB;
    }

    public int getOvertimeA() {
        return overtimeA;
    }

    public int getOvertimeB() {
        return overtimeB;
    }

    public int getPenaltiesA() {
        return penaltiesA;
    }

    public int getPenaltiesB() {
        return penaltiesB;
    }

    public int getSecondPeriodA() {
        return secondPeriodA;
    }

    public int getSecondPeriodB() {
        return secondPeriodB;
    }

    public int getThirdPeriodA() {
        return thirdPeriodA;
    }

    public int getThirdPeriodB() {
        return thirdPeriodB;
    }

    public void setFirstPeriodA(int firstPeriodA) {
        this.firstPeriodA = firstPeriodA;
    }

    public void setFirstPeriodB(int firstPeriodB) {
        this.firstPeriodB = firstPeriodB;
    }

    public void setOvertimeA(int overtimeA) {
        this.overtimeA = overtimeA;
    }

    public void setOvertimeB(int overtimeB) {
        this.overtimeB = overtimeB;
    }

    public void setPenaltiesA(int penaltiesA) {
        this.penaltiesA = penaltiesA;
    }

    public void setPenaltiesB(int penaltiesB) {
        this.penaltiesB = penaltiesB;
    }

    public void setSecondPeriodA(int secondPeriodA) {
        this.secondPeriodA = secondPeriodA;
    }

    public void setSecondPeriodB(int secondPeriodB) {
        this.secondPeriodB = secondPeriodB;
    }

    public void setThirdPeriodA(int thirdPeriodA) {
        this.thirdPeriodA = thirdPeriodA;
    }

    public void setThirdPeriodB(int thirdPeriodB) {
        this.thirdPeriodB = thirdPeriodB;
    }
}
