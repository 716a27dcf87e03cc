/*
 * Carries filters as a list of lists of FilterModel; the getter returns the stored reference,
 * which stays null until set.
 */
package com.evdavio.apiclient.data.models.sports;

import java.util.List;

public final class PayloadMultipleFilterModel {

    private List<List<FilterModel>> filters;

    public List<List<FilterModel>> getFilters() {
        return filters;
    }

    public void setFilters(List<List<FilterModel>> filters) {
        this.filters = filters;
    }
}
