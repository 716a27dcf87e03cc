package com.evdavio.apiclient.data.models.sports.calrinex.result;

/**
 * One day tab of a bet finder result: its label (TODAY, TOMORROW...), the page it loads and whether it is
 * the day shown.
 */
public class TabModel {
    private String label;
    private String uri;
    private boolean active;

    public String getLabel() {
        return label;
    }

    public String getUri() {
        return uri;
    }

    public boolean isActive() {
        return active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
