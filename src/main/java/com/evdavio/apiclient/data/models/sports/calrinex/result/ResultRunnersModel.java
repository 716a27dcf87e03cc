/*
 * Holds one page of runner results together with navigation data and a nextPage string. The class
 * does no paging itself and only stores nextPage as it is given.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

import java.util.List;

public class ResultRunnersModel {
    private NavigationModel navigation;
    private String nextPage;
    private List<RunnerModel> runners;

    public NavigationModel getNavigation() {
        return navigation;
    }

    public String getNextPage() {
        return nextPage;
    }

    public List<RunnerModel> getRunners() {
        return runners;
    }

    public void setNavigation(NavigationModel navigation) {
        this.navigation = navigation;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }

    public void setRunners(List<RunnerModel> runners) {
        this.runners = runners;
    }
}
