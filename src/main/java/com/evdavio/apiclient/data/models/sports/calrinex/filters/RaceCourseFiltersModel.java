package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import com.evdavio.core.api.models.StatusBaseModel;

/**
 * Answer of horsefinder/courses: the status fields and a result, the HTML text that CalrinexInfoPresenter
 * shows (through CalrinexCourseFilterQuery). The result is null until set.
 */
public class RaceCourseFiltersModel extends StatusBaseModel {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
