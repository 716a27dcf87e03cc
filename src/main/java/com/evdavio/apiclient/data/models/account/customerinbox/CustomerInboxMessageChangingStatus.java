/*
 * Pairs one target status with the ids of the inbox messages it applies to, so a single value
 * describes a bulk status change. The list is stored as the same reference that was passed in.
 */
package com.evdavio.apiclient.data.models.account.customerinbox;

import java.util.List;

public class CustomerInboxMessageChangingStatus {

    private CustomerInboxMessageItemStatus status;
    private List<String> messageIds;

    public CustomerInboxMessageChangingStatus(CustomerInboxMessageItemStatus status, List<String> messageIds) {
        this.status = status;
        this.messageIds = messageIds;
    }

    public List<String> getMessageIds() {
        return messageIds;
    }

    public CustomerInboxMessageItemStatus getStatus() {
        return status;
    }

    public void setMessageIds(List<String> messageIds) {
        this.messageIds = messageIds;
    }

    public void setStatus(CustomerInboxMessageItemStatus status) {
        this.status = status;
    }
}
