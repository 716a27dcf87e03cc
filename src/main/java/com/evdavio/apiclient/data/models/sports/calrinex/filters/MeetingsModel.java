/*
 * Titled list of meetings; getList returns the stored reference, so it is null until setList runs.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import java.util.List;

public class MeetingsModel {

    private List<MeetingModel> list;
    private String title;

    public List<MeetingModel> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<MeetingModel> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
