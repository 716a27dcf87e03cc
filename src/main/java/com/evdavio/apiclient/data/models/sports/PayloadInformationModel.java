package com.evdavio.apiclient.data.models.sports;

/**
 * An information row of a meetings list: a title and a subtitle.
 */
public class PayloadInformationModel {
    private String title;
    private String subtitle;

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
}
