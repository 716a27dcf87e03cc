package com.evdavio.apiclient.data.models.jalvedor;

/**
 * Meeting summary inside a bet response (racing bets); description is null when absent.
 */
public class MeetingBetResponseModel {
    private long id;
    private String description;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(long id) {
        this.id = id;
    }
}
