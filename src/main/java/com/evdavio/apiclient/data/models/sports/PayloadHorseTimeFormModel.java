/*
 * Groups one outcome with two text values, an accessory text and a rating; each stays null until
 * its setter runs.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel;

public final class PayloadHorseTimeFormModel {

    private String accessoryText;
    private OutcomeBaseModel outcome;
    /**
     * The rating is kept as text, so no numeric parsing or range check happens here.
     */
    private String rating;

    public String getAccessoryText() {
        return accessoryText;
    }

    public OutcomeBaseModel getOutcome() {
        return outcome;
    }

    public String getRating() {
        return rating;
    }

    public void setAccessoryText(String accessoryText) {
        this.accessoryText = accessoryText;
    }

    public void setOutcome(OutcomeBaseModel outcome) {
        this.outcome = outcome;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
