/*
 * Holds a list of meetings as a plain bean, with one getter and one setter and no copying or
 * validation.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import java.util.List;

public class ResultModel {
    private List<MeetingsModel> meetings;

    public List<MeetingsModel> getMeetings() {
        return meetings;
    }

    public void setMeetings(List<MeetingsModel> meetings) {
        this.meetings = meetings;
    }
}
