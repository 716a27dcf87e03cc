/*
 * Describes the race a runner belongs to: a course name, numeric event and meeting ids, and a
 * start time kept as an unparsed string.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

public class RaceModel {
    private String courseName;
    private long eventId;
    private long meetingId;
    /**
     * Stored as received text, and nothing in this class parses it or checks its format.
     */
    private String time;

    public String getCourseName() {
        return courseName;
    }

    public long getEventId() {
        return eventId;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public String getTime() {
        return time;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
