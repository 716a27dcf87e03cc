/*
 * Response whose status handling comes from StatusBaseModel and whose payload is a list of
 * FeaturesResultModel entries.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public class FeaturesModel extends StatusBaseModel {

    /**
     * Null when the response has no result member; an empty JSON array gives an empty list
     * instead.
     */
    private List<FeaturesResultModel> result;

    // ----------------------------------------------------------------------------

    public List<FeaturesResultModel> getResult() {
        return result;
    }

    public void setResult(List<FeaturesResultModel> result) {
        this.result = result;
    }

    // ----------------------------------------------------------------------------
}
