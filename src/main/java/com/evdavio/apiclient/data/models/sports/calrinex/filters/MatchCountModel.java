/*
 * Response wrapper that adds a ResultMatchCountModel result to what StatusBaseModel provides;
 * result is null until set.
 */
package com.evdavio.apiclient.data.models.sports.calrinex.filters;

import com.evdavio.core.api.models.StatusBaseModel;

public class MatchCountModel extends StatusBaseModel {

    private ResultMatchCountModel result;

    public ResultMatchCountModel getResult() {
        return result;
    }

    public void setResult(ResultMatchCountModel result) {
        this.result = result;
    }
}
