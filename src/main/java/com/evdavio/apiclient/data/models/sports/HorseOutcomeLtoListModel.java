/*
 * Wraps a list of outcome LTO entries, which Jackson fills through the custom deserializer named
 * in the class annotation.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.models.common.OutcomeLtoModel;
import com.evdavio.apiclient.data.util.helpers.deserializers.LtoOutcomesJsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(using = LtoOutcomesJsonDeserializer.class)
public final class HorseOutcomeLtoListModel {
    private List<OutcomeLtoModel> outcomes;

    public HorseOutcomeLtoListModel() {
    }

    public List<OutcomeLtoModel> getOutcomes() {
        // Unset outcomes come back as a shared, immutable empty list rather than null, so callers
        // must not add to it.
        return outcomes != null ? outcomes : Collections.emptyList();
    }

    public void setOutcomes(List<OutcomeLtoModel> outcomes) {
        this.outcomes = outcomes;
    }
}
