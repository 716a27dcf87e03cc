/*
 * Holds one highlight entry: title, subtitle, accessory text, a target uri, highlight and
 * auxiliary image uris, and event, meeting and sport ids. All are plain bean properties with no
 * logic beyond storing and returning them.
 */
package com.evdavio.apiclient.data.models.sports;

public class PayloadHighlightModel {

    private static final int UNKNOWN_ID = -1;

    private String accessoryText;
    private String auxiliaryImageUri;
    /**
     * The three ids are primitive longs, so an id that is never set reads as 0, not null.
     */
    private long eventId;
    private String highlightImageUri;
    private long meetingId;
    private long sportId;
    private String subtitle;
    private String title;
    private String uri;

    public PayloadHighlightModel() {
    }

    public String getAccessoryText() {
        return accessoryText;
    }

    public String getAuxiliaryImageUri() {
        return auxiliaryImageUri;
    }

    public long getEventId() {
        return eventId;
    }

    public String getHighlightImageUri() {
        return highlightImageUri;
    }

    public long getMeetingId() {
        return meetingId;
    }

    public long getSportId() {
        return sportId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }

    public void setAccessoryText(String accessoryText) {
        this.accessoryText = accessoryText;
    }

    public void setAuxiliaryImageUri(String auxiliaryImageUri) {
        this.auxiliaryImageUri = auxiliaryImageUri;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setHighlightImageUri(String highlightImageUri) {
        this.highlightImageUri = highlightImageUri;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
