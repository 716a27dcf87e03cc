/*
 * Collects outcome models and is deserialized by JsonJalvedorModelDeserializer. The list starts as
 * an empty ArrayList, so addOutcome works before any setter is called.
 */
package com.evdavio.pgate.data.models;

import com.evdavio.pgate.data.util.helpers.deserializers.JsonJalvedorModelDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(using = JsonJalvedorModelDeserializer.class)
public class PushGatewayBaseOutcomeModel {
    private List<PushGatewayOutcomeModel> outcomes = new ArrayList<>();

    public void addOutcome(PushGatewayOutcomeModel outcome) {
        outcomes.add(outcome);
    }

    public List<PushGatewayOutcomeModel> getOutcomes() {
        return outcomes;
    }

    /**
     * Replaces the list by reference, so later addOutcome calls write into the caller's list.
     */
    public void setOutcomes(List<PushGatewayOutcomeModel> outcomes) {
        this.outcomes = outcomes;
    }
}
