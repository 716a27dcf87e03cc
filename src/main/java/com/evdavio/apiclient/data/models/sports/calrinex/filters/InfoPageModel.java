/*
 * Response wrapper that adds a ResultModel result to the fields inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import com.evdavio.core.api.models.StatusBaseModel;

public class InfoPageModel extends StatusBaseModel {

    private ResultModel result;

    public ResultModel getResult() {
        return result;
    }

    public void setResult(ResultModel result) {
        this.result = result;
    }
}
