/*
 * Wraps a list of outcomes; the getter returns an immutable empty list for a null field without
 * storing it, so the field stays null until setOutcomes.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel;

import java.util.Collections;
import java.util.List;

public final class PayloadOutcomesModel {

    private List<OutcomeBaseModel> outcomes;

    public List<OutcomeBaseModel> getOutcomes() {
        if (outcomes == null) {
            return Collections.emptyList();
        }
        return outcomes;
    }

    public void setOutcomes(List<OutcomeBaseModel> outcomes) {
        this.outcomes = outcomes;
    }
}
