/*
 * Describes one selectable event: an id, a title, a time and a mutable selected flag.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import java.util.Date;

public class EventModel {

    /**
     * The Date reference is stored as passed and returned as is, so later changes to that Date
     * object show through here.
     */
    private Date evenTime;
    private long eventId;
    private String eventTitle;
    private boolean selected;

    public Date getEvenTime() {
        return evenTime;
    }

    public long getEventId() {
        return eventId;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setEvenTime(Date evenTime) {
        this.evenTime = evenTime;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
    }

    /**
     * selected is a primitive and starts false until set.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
