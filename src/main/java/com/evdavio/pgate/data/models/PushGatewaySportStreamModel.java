package com.evdavio.pgate.data.models;

/**
 * A sport-stream update pushed on /sportstream/<eventId>: the stream's status.
 */
public class PushGatewaySportStreamModel {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
