package com.evdavio.apiclient.data.models.sports;

/**
 * A live shows row of a market; its status is shown in place of the outcomes.
 */
public class PayloadLiveShowsModel {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
