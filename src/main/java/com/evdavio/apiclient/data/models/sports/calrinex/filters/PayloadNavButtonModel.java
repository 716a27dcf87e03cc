/*
 * Mutable holder for the three texts of a navigation button row. Each getter returns exactly what
 * its setter stored, and every field is null until set.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

/**
 * A navigation button row: title, subtitle and the button's text.
 */
public class PayloadNavButtonModel {
    private String title;
    private String subtitle;
    /**
     * This is the label on the button itself, separate from the row's title and subtitle.
     */
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
