/*
 * Holds a market description made of a title string and a URI string, both returned exactly as
 * set, with no defaults or checks.
 */
package com.evdavio.apiclient.data.models.sports;

public final class PayloadBridaTorMarketDescriptionModel {

    private String timeformUri;
    private String title;

    public String getTimeformUri() {
        return timeformUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTimeformUri(String timeformUri) {
        this.timeformUri = timeformUri;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
