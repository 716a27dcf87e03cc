/*
 * Status-only response type that adds nothing to StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.customerinbox;

import com.evdavio.core.api.models.StatusBaseModel;

public class CustomerInboxSetMessageStatus extends StatusBaseModel {

    public CustomerInboxSetMessageStatus() {
    }

}
