/*
 * Plain data holder for one event in a bet response, with numeric ids, a text description, a long
 * date, a list of opponent ids and an early-price flag. Every accessor passes values through
 * unchanged, with no checks.
 */
package com.evdavio.apiclient.data.models.jalvedor;

import java.util.List;

public class EventBetResponseModel {
    private long id;
    private String description;
    private long date;
    private int sportId;
    /**
     * Stored and returned as the same reference, so changes made to the list from getOpponents
     * show up in this object.
     */
    private List<Long> opponents;
    private boolean earlyPrice;

    public long getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public List<Long> getOpponents() {
        return opponents;
    }

    public int getSportId() {
        return sportId;
    }

    public boolean isEarlyPrice() {
        return earlyPrice;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEarlyPrice(boolean earlyPrice) {
        this.earlyPrice = earlyPrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOpponents(List<Long> opponents) {
        this.opponents = opponents;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
