/*
 * Response model that adds a list of cancellable withdrawal entries to the status fields inherited
 * from StatusBaseModel; the list stays null until setResult assigns it.
 */
package com.evdavio.apiclient.data.models.account.cashier;

import com.evdavio.core.api.models.StatusBaseModel;

import java.util.List;

public final class CancelWithdrawalModel extends StatusBaseModel {

    private List<CancellableWithdrawalsResultModel> result;

    public List<CancellableWithdrawalsResultModel> getResult() {
        return result;
    }

    public void setResult(List<CancellableWithdrawalsResultModel> result) {
        this.result = result;
    }
}
