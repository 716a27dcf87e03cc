/*
 * Carries a meetings response: content items, tabs, groups, breadcrumbs, widget components and a
 * sport id, on top of the status fields of its base class. Jackson fills it through the custom
 * deserializer named in the class annotation. Every list getter swaps an unset list for an
 * immutable empty one, so callers can iterate without null checks, and getSelectedTab relies on
 * that when it scans the tabs.
 */
package com.evdavio.apiclient.data.models.sports;

import com.evdavio.apiclient.data.util.helpers.deserializers.MeetingsListJsonDeserializer;
import com.evdavio.core.api.models.StatusBaseModel;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.List;

@JsonDeserialize(using = MeetingsListJsonDeserializer.class)
public class MeetingsModel extends StatusBaseModel {

    private List<ContentItemModel> content;
    private List<TabMeetingModel> tabs;
    private List<GroupsModel> groups;
    private List<String> breadcrumbs;
    private WidgetPayload components;
    private long sportId;

    public MeetingsModel() {
    }

    public List<String> getBreadcrumbs() {
        return breadcrumbs != null ? breadcrumbs : Collections.emptyList();
    }

    public WidgetPayload getComponents() {
        // Unlike the list getters, this has no fallback, so it returns null when components were
        // never set.
        return components;
    }

    public List<ContentItemModel> getContent() {
        return content != null ? content : Collections.emptyList();
    }

    public List<GroupsModel> getGroups() {
        return groups != null ? groups : Collections.emptyList();
    }

    /**
     * Returns the index of the first tab marked default. For tabs [a, b*, c*] this gives 1. If no
     * tab is default, or the list is empty, it gives 0. This reads the tabs through getTabs, so
     * tabs that were never set also give 0.
     */
    public int getSelectedTab() {
        List<TabMeetingModel> tabs = getTabs();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).isDefault()) {
                return i;
            }
        }

        return 0;
    }

    public long getSportId() {
        return sportId;
    }

    public List<TabMeetingModel> getTabs() {
        // When tabs were never set, the fallback list is immutable, so callers must not add to
        // what this returns.
        return tabs != null ? tabs : Collections.emptyList();
    }

    public void setBreadcrumbs(List<String> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
    }

    public void setComponents(WidgetPayload components) {
        this.components = components;
    }

    public void setContent(List<ContentItemModel> content) {
        this.content = content;
    }

    public void setGroups(List<GroupsModel> groups) {
        this.groups = groups;
    }

    public void setSportId(long sportId) {
        this.sportId = sportId;
    }

    public void setTabs(List<TabMeetingModel> tabs) {
        this.tabs = tabs;
    }
}
