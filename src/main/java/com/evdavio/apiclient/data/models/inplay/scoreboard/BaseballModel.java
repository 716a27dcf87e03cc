/*
 * Binds a baseball scoreboard payload to per-inning counts for sides A and B across innings one
 * through thirteen, plus one separate innNum value. Each inning uses a pair of keys of the form
 * nIA and nIB, and Jackson's @JsonProperty ties every key to its field, so the same key is used
 * when reading and when writing. The fields are plain ints with matching getters and setters;
 * nothing is summed, validated or cross-checked, so totals or the current inning must be worked
 * out by the caller.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class BaseballModel extends ScoreboardBaseModel {

    /**
     * Fields are declared in alphabetical order of their names rather than inning order, so locate
     * an inning by the digit in its key: 8IA sits first here, while 1IA comes after the
     * fifth-inning pair.
     */
    @JsonProperty("8IA")
    private int eighthInningsA;
    @JsonProperty("8IB")
    private int eighthInningsB;
    @JsonProperty("11IA")
    private int eleventhInningsA;
    @JsonProperty("11IB")
    private int eleventhInningsB;
    @JsonProperty("5IA")
    private int fifthInningsA;
    @JsonProperty("5IB")
    private int fifthInningsB;
    /**
     * Any inning key missing from the payload leaves its field at 0, which cannot be told apart
     * from a scoreless inning; for example a payload with only 1IA 2 and 2IA 1 yields
     * getFirstInningsA() 2, getSecondInningsA() 1 and 0 for every other A and B getter.
     */
    @JsonProperty("1IA")
    private int firstInningsA;
    @JsonProperty("1IB")
    private int firstInningsB;
    @JsonProperty("4IA")
    private int fourthInningsA;
    @JsonProperty("4IB")
    private int fourthInningsB;
    /**
     * innNumber comes from its own key, innNum, and is independent of the twenty-six inning
     * fields; nothing here checks that the inning fields beyond it are still 0.
     */
    @JsonProperty("innNum")
    private int innNumber;
    @JsonProperty("9IA")
    private int ninthInningsA;
    @JsonProperty("9IB")
    private int ninthInningsB;
    @JsonProperty("2IA")
    private int secondInningsA;
    @JsonProperty("2IB")
    private int secondInningsB;
    @JsonProperty("7IA")
    private int seventhInningsA;
    @JsonProperty("7IB")
    private int seventhInningsB;
    @JsonProperty("6IA")
    private int sixthInningsA;
    @JsonProperty("6IB")
    private int sixthInningsB;
    @JsonProperty("10IA")
    private int tenthInningsA;
    @JsonProperty("10IB")
    private int tenthInningsB;
    @JsonProperty("3IA")
    private int thirdInningsA;
    @JsonProperty("3IB")
    private int thirdInningsB;
    /**
     * Thirteen is the highest inning with fields; a key such as 14IA has no field to bind to in
     * this class.
     */
    @JsonProperty("13IA")
    private int thirteenthInningsA;
    @JsonProperty("13IB")
    private int thirteenthInningsB;
    @JsonProperty("12IA")
    private int twelfthInningsA;
    @JsonProperty("12IB")
    private int twelfthInningsB;

    /**
     * Getters and setters below follow the same alphabetical order as the fields and each reads or
     * replaces one int, so adding an inning means adding a field with its key plus its getter and
     * setter pair.
     */
    public int getEighthInningsA() {
        return eighthInningsA;
    }

    public int getEighthInningsB() {
        return eighthInningsB;
    }

    public int getEleventhInningsA() {
        return eleventhInningsA;
    }

    public int getEleventhInningsB() {
        return eleventhInningsB;
    }

    public int getFifthInningsA() {
        return fifthInningsA;
    }

    public int getFifthInningsB() {
        return fifthInningsB;
    }

    public int getFirstInningsA() {
        return firstInningsA;
    }

    public int getFirstInningsB() {
        return firstInningsB;
    }

    public int getFourthInningsA() {
        return fourthInningsA;
    }

    public int getFourthInningsB() {
        return fourthInningsB;
    }

    /**
     * Returns the stored innNum value unchanged; it is not derived from which inning fields hold
     * non-zero values.
     */
    public int getInnNumber() {
        return innNumber;
    }

    public int getNinthInningsA() {
        return ninthInningsA;
    }

    public int getNinthInningsB() {
        return ninthInningsB;
    }

    public int getSecondInningsA() {
        return secondInningsA;
    }

    public int getSecondInningsB() {
        return secondInningsB;
    }

    public int getSeventhInningsA() {
        return seventhInningsA;
    }

    public int getSeventhInningsB() {
        return seventhInningsB;
    }

    public int getSixthInningsA() {
        return sixthInningsA;
    }

    public int getSixthInningsB() {
        return sixthInningsB;
    }

    public int getTenthInningsA() {
        return tenthInningsA;
    }

    public int getTenthInningsB() {
        return tenthInningsB;
    }

    public int getThirdInningsA() {
        return thirdInningsA;
    }

    public int getThirdInningsB() {
        return thirdInningsB;
    }

    public int getThirteenthInningsA() {
        return thirteenthInningsA;
    }

    public int getThirteenthInningsB() {
        return thirteenthInningsB;
    }

    public int getTwelfthInningsA() {
        return twelfthInningsA;
    }

    public int getTwelfthInningsB() {
        return twelfthInningsB;
    }

    public void setEighthInningsA(int eighthInningsA) {
        this.eighthInningsA = eighthInningsA;
    }

    public void setEighthInningsB(int eighthInningsB) {
        this.eighthInningsB = eighthInningsB;
    }

    public void setEleventhInningsA(int eleventhInningsA) {
        this.eleventhInningsA = eleventhInningsA;
    }

    public void setEleventhInningsB(int eleventhInningsB) {
        this.eleventhInningsB = eleventhInningsB;
    }

    public void setFifthInningsA(int fifthInningsA) {
        this.fifthInningsA = fifthInningsA;
    }

    public void setFifthInningsB(int fifthInningsB) {
        this.fifthInningsB = fifthInningsB;
    }

    public void setFirstInningsA(int firstInningsA) {
        this.firstInningsA = firstInningsA;
    }

    public void setFirstInningsB(int firstInningsB) {
        this.firstInningsB = firstInningsB;
    }

    public void setFourthInningsA(int fourthInningsA) {
        this.fourthInningsA = fourthInningsA;
    }

    public void setFourthInningsB(int fourthInningsB) {
        this.fourthInningsB = fourthInningsB;
    }

    /**
     * Setting innNumber does not reset or touch any inning pair, so callers reusing an instance
     * must set each inning field themselves.
     */
    public void setInnNumber(int innNumber) {
        this.innNumber = innNumber;
    }

    public void setNinthInningsA(int ninthInningsA) {
        this.ninthInningsA = ninthInningsA;
    }

    public void setNinthInningsB(int ninthInningsB) {
        this.ninthInningsB = ninthInningsB;
    }

    public void setSecondInningsA(int secondInningsA) {
        this.secondInningsA = secondInningsA;
    }

    public void setSecondInningsB(int secondInningsB) {
        this.secondInningsB = secondInningsB;
    }

    public void setSeventhInningsA(int seventhInningsA) {
        this.seventhInningsA = seventhInningsA;
    }

    public void setSeventhInningsB(int seventhInningsB) {
        this.seventhInningsB = seventhInningsB;
    }

    public void setSixthInningsA(int sixthInningsA) {
        this.sixthInningsA = sixthInningsA;
    }

    public void setSixthInningsB(int sixthInningsB) {
        this.sixthInningsB = sixthInningsB;
    }

    public void setTenthInningsA(int tenthInningsA) {
        this.tenthInningsA = tenthInningsA;
    }

    public void setTenthInningsB(int tenthInningsB) {
        this.tenthInningsB = tenthInningsB;
    }

    public void setThirdInningsA(int thirdInningsA) {
        this.thirdInningsA = thirdInningsA;
    }

    public void setThirdInningsB(int thirdInningsB) {
        this.thirdInningsB = thirdInningsB;
    }

    public void setThirteenthInningsA(int thirteenthInningsA) {
        this.thirteenthInningsA = thirteenthInningsA;
    }

    public void setThirteenthInningsB(int thirteenthInningsB) {
        this.thirteenthInningsB = thirteenthInningsB;
    }

    public void setTwelfthInningsA(int twelfthInningsA) {
        this.twelfthInningsA = twelfthInningsA;
    }

    public void setTwelfthInningsB(int twelfthInningsB) {
        this.twelfthInningsB = twelfthInningsB;
    }
}
