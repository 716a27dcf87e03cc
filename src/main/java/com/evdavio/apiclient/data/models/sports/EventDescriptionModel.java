/*
 * Builds one immutable description by joining a date part and a time part through
 * MiscHelpers.concatStrings, with " - " between them.
 */
package com.evdavio.apiclient.data.models.sports;

import app.text2.MiscHelpers;

public class EventDescriptionModel {

    private final String description;

    public EventDescriptionModel(String datePart, String timePart) {
        description = MiscHelpers.concatStrings(datePart, " - ", timePart);
    }

    public String getDescription() {
        return description;
    }
}
