/*
 * Wraps a list of PeriodDescriptionModel entries alongside the inherited status fields.
 */
package com.evdavio.apiclient.data.models.inplay.overview;

import com.evdavio.core.api.models.StatusBaseModel;

import java.util.Collections;
import java.util.List;

public final class PeriodResultModelWithStatus extends StatusBaseModel {

    private List<PeriodDescriptionModel> result;

    public List<PeriodDescriptionModel> getResult() {
        // A null list becomes Collections.emptyList(), which is immutable, so callers must not add
        // to the returned list.
        if (result == null) {
            return Collections.emptyList();

        } else {
            return result;
        }
    }

    public void setResult(List<PeriodDescriptionModel> result) {
        this.result = result;
    }
}
