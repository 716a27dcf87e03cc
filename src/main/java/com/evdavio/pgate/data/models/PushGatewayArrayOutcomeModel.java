/*
 * Wraps a list of outcome models that Jackson builds through JsonOutcomeListDeserializer rather
 * than by field mapping.
 */
package com.evdavio.pgate.data.models;

import com.evdavio.pgate.data.util.helpers.deserializers.JsonOutcomeListDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(using = JsonOutcomeListDeserializer.class)
public class PushGatewayArrayOutcomeModel {

    private List<PushGatewayOutcomeModel> mPushOutcomeModelList;

    /**
     * An unset list comes back as an immutable empty list, so callers may iterate without a null
     * check but cannot add to it.
     */
    public List<PushGatewayOutcomeModel> getPushOutcomeModelList() {
        if (mPushOutcomeModelList == null) {
            return Collections.emptyList();
        }
        return mPushOutcomeModelList;
    }

    public void setPushOutcomeModelList(List<PushGatewayOutcomeModel> outcomes) {
        this.mPushOutcomeModelList = outcomes;
    }

}
