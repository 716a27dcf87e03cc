/*
 * Holds the filter names and values, info text and title for a timed view. The two list getters
 * never return null: they fall back to an empty list when the field is unset.
 */
package com.evdavio.apiclient.data.models.account;

import java.util.Collections;
import java.util.List;

public class TimedValuesModel {
    private List<String> filterNames;
    private List<String> filterValues;
    private String infoText;
    private String infoTitle;
    private String title;

    public List<String> getFilterNames() {
        // With a null field this returns Collections.emptyList(), which is immutable, so adding to
        // it throws UnsupportedOperationException. Otherwise it returns the stored list itself,
        // and changes to it show up here.
        return filterNames == null ? Collections.<String>emptyList() : filterNames;
    }

    public List<String> getFilterValues() {
        // Same null fallback as getFilterNames, applied to the values list.
        return filterValues == null ? Collections.<String>emptyList() : filterValues;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list as given, with no copy made; null is allowed and later reads back
     * as an empty list.
     */
    public void setFilterNames(List<String> filterNames) {
        this.filterNames = filterNames;
    }

    public void setFilterValues(List<String> filterValues) {
        this.filterValues = filterValues;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
