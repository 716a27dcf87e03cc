/*
 * Response wrapper that adds a single message-detail result to the status fields inherited from
 * StatusBaseModel; the result is null until setResult is called.
 */
package com.evdavio.apiclient.data.models.account.customerinbox;

import com.evdavio.core.api.models.StatusBaseModel;

public class CustomerInboxMessageDetailResult extends StatusBaseModel {

    private CustomerInboxMessageDetailResultModel result;

    public CustomerInboxMessageDetailResult() {
    }

    public CustomerInboxMessageDetailResultModel getResult() {
        return result;
    }

    public void setResult(CustomerInboxMessageDetailResultModel result) {
        this.result = result;
    }
}
