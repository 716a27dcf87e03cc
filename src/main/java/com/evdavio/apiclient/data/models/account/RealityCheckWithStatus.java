/*
 * Wraps a RealityCheckModel as the result of a StatusBaseModel response, adding only that one
 * result field.
 */
package com.evdavio.apiclient.data.models.account;

import com.evdavio.core.api.models.StatusBaseModel;

public class RealityCheckWithStatus extends StatusBaseModel {

    private RealityCheckModel result;

    public RealityCheckModel getResult() {
        return result;
    }

    public void setResult(RealityCheckModel result) {
        this.result = result;
    }
}
