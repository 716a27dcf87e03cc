/*
 * Adds a list of CashierErrorModel entries to the inherited status fields; getResult returns the
 * stored reference, or null if it was never set.
 */
package com.evdavio.apiclient.data.models.error;

import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public class ErrorBaseModel extends StatusBaseModel {
    private List<CashierErrorModel> result;

    public List<CashierErrorModel> getResult() {
        return result;
    }

    public void setResult(List<CashierErrorModel> result) {
        this.result = result;
    }
}
