/*
 * Wraps a list of outcomes with their LTO entries. The getter returns an immutable empty list
 * instead of null when no list was set.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel;

import java.util.Collections;
import java.util.List;

public final class HorseOutcomeLtoModel {
    private List<OutcomeWithLtosModel> outcomes;

    public List<OutcomeWithLtosModel> getOutcomes() {
        return outcomes != null ? outcomes : Collections.emptyList();
    }

    public void setOutcomes(List<OutcomeWithLtosModel> outcomes) {
        this.outcomes = outcomes;
    }
}
