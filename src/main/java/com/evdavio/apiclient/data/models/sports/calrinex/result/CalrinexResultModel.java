/*
 * Response wrapper that adds a single result object, holding runners and navigation, to the status
 * fields inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.result;

import com.evdavio.core.api.models.StatusBaseModel;

public class CalrinexResultModel extends StatusBaseModel {
    private ResultRunnersModel result;

    public ResultRunnersModel getResult() {
        return result;
    }

    public void setResult(ResultRunnersModel result) {
        this.result = result;
    }
}
