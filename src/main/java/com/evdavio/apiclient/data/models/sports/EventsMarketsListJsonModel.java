/*
 * Carries an event's market-list response: breadcrumbs, market groups, widget components and the
 * event, meeting and sport ids, on top of the status fields of its base class. Jackson builds it
 * through the custom deserializer named in the class annotation. Callers read the result back
 * through the getters.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.util.helpers.deserializers.EventsMarketsListJsonDeserializer;
import com.evdavio.core.api.models.StatusBaseModel;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(using = EventsMarketsListJsonDeserializer.class)
public class EventsMarketsListJsonModel extends StatusBaseModel {

    private List<String> breadcrumbs;
    private List<GroupsModel> groups;
    private WidgetPayload components;
    private long eventId;
    private long meetingId;
    private long sportId;

    public EventsMarketsListJsonModel() {
    }

    public List<String> getBreadcrumbs() {
        return breadcrumbs;
    }

    public WidgetPayload getComponents() {
        return components;
    }

    public long getEventId() {
        return eventId;
    }

    public List<GroupsModel> getGroups() {
        // Never returns null: unset groups come back as a shared, immutable empty list, so callers
        // must not add to it.
        return groups != null ? groups : Collections.emptyList();
    }

    public long getMeetingId() {
        return meetingId;
    }

    public long getSportId() {
        return sportId;
    }

    public String getTitle() {
        // Takes the first breadcrumb as the title. Unlike getGroups it has no null guard, so unset
        // breadcrumbs throw NullPointerException and an empty list throws
        // IndexOutOfBoundsException.
        return breadcrumbs.get(0);
    }

    public void setBreadcrumbs(List<String> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setComponents(WidgetPayload components) {
        this.components = components;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public void setGroups(List<GroupsModel> groups) {
        this.groups = groups;
    }

    public void setMeetingId(long meetingId) {
        this.meetingId = meetingId;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }
}
