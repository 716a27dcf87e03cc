/*
 * Groups events under one meeting with a numeric id, a name and a show string.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import java.util.List;

public class MeetingModel {

    private List<EventModel> events;

    private long meetingId;
    private String meetingName;
    private String show;

    /**
     * Returns the list as stored, which may be null; unlike the payload models, no empty-list
     * fallback is applied here.
     */
    public List<EventModel> getEvents() {
        return events;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getShow() {
        return show;
    }

    public void setEvents(List<EventModel> events) {
        this.events = events;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
