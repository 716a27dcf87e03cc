/*
 * Holds one group entry: a type, a tab label and its payload, as plain bean properties.
 */
package com.evdavio.apiclient.data.models.sports;

public final class GroupsModel {
    private String type;
    private String tab;
    private PayloadGroupsModel payload;

    public GroupsModel() {
    }

    public PayloadGroupsModel getPayload() {
        return payload;
    }

    public String getTab() {
        // An unset tab reads as the empty string, never null, so callers can compare it directly.
        return tab == null ? "" : tab;
    }

    public String getType() {
        return type;
    }

    public void setPayload(PayloadGroupsModel payload) {
        this.payload = payload;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setType(String type) {
        this.type = type;
    }
}
