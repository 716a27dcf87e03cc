/*
 * Binds a snooker scoreboard payload to a frame number and per-frame lists for sides A and B.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SnookerModel extends ScoreboardBaseModel {

    @JsonProperty("fNum")
    private int frameNumber;
    /**
     * The lists are returned by reference and are null when absent; their lengths are not checked
     * against each other or against frameNumber.
     */
    @JsonProperty("framesA")
    private List<Integer> framesA;
    @JsonProperty("framesB")
    private List<Integer> framesB;

    public int getFrameNumber() {
        return frameNumber;
    }

    public List<Integer> getFramesA() {
        return framesA;
    }

    public List<Integer> getFramesB() {
        return framesB;
    }

    public void setFrameNumber(int frameNumber) {
        this.frameNumber = frameNumber;
    }

    public void setFramesA(List<Integer> framesA) {
        this.framesA = framesA;
    }

    public void setFramesB(List<Integer> framesB) {
        this.framesB = framesB;
    }
}
