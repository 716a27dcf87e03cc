/*
 * One leg of a bet, identified by its event, market, outcome and sport ids, with event and meeting
 * descriptions. The id fields are zero until set and the text fields are null.
 */
package com.evdavio.pgate.data.models.betupdates;

public class PushGatewayLegModel {
    private String eventDescription;
    private long eventId;
    private long marketId;
    private String meetingDescription;
    private long outcomeId;
    /**
     * Kept as text, unlike the double decimal price in PushGatewayOutcomeModel.
     */
    private String price;
    private long sportId;

    public String getEventDescription() {
        return eventDescription;
    }

    public long getEventId() {
        return eventId;
    }

    public long getMarketId() {
        return marketId;
    }

    public String getMeetingDescription() {
        return meetingDescription;
    }

    public long getOutcomeId() {
        return outcomeId;
    }

    public String getPrice() {
        return price;
    }

    public long getSportId() {
        return sportId;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setMarketId(long marketId) {
        this.marketId = marketId;
    }

    public void setMeetingDescription(String meetingDescription) {
        this.meetingDescription = meetingDescription;
    }

    public void setOutcomeId(long outcomeId) {
        this.outcomeId = outcomeId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }
}
