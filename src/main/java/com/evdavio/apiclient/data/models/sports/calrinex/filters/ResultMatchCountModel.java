/*
 * Carries a total count, a float delay value, two URI strings and the per-button counts.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

public class ResultMatchCountModel {

    /**
     * Starts as an empty holder so getButtonFilters is non-null unless setButtonFilters passes
     * null; the holder's own fields still start null.
     */
    private ButtonFiltersModel buttonFilters = new ButtonFiltersModel();
    /**
     * No unit is given for this float; it reads 0 until set.
     */
    private float delayRequest;
    private String refreshUri;
    private String resultUri;
    private int totalCount;

    public ButtonFiltersModel getButtonFilters() {
        return buttonFilters;
    }

    public float getDelayRequest() {
        return delayRequest;
    }

    public String getRefreshUri() {
        return refreshUri;
    }

    public String getResultUri() {
        return resultUri;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setButtonFilters(ButtonFiltersModel buttonFilters) {
        this.buttonFilters = buttonFilters;
    }

    public void setDelayRequest(float delayRequest) {
        this.delayRequest = delayRequest;
    }

    public void setRefreshUri(String refreshUri) {
        this.refreshUri = refreshUri;
    }

    public void setResultUri(String resultUri) {
        this.resultUri = resultUri;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
