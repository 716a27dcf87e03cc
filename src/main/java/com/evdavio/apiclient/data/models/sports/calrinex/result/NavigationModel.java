/*
 * Plain bean that pairs a refresh address string with the list of tabs to show, and does no
 * parsing or checks on either value.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

import java.util.List;

public class NavigationModel {
    private String refreshUri;
    private List<TabModel> tabs;

    public String getRefreshUri() {
        return refreshUri;
    }

    public List<TabModel> getTabs() {
        return tabs;
    }

    public void setRefreshUri(String refreshUri) {
        this.refreshUri = refreshUri;
    }

    public void setTabs(List<TabModel> tabs) {
        this.tabs = tabs;
    }
}
