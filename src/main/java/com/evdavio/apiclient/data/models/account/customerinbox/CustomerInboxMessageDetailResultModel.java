/*
 * Holds a success flag and the content of one inbox message; only the content has a getter and
 * setter, and it stays null until set.
 */
package com.evdavio.apiclient.data.models.account.customerinbox;

public class CustomerInboxMessageDetailResultModel {

    private boolean success;

    private CustomerInboxMessageContentModel messageContent;

    public CustomerInboxMessageDetailResultModel() {
    }

    public CustomerInboxMessageContentModel getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(CustomerInboxMessageContentModel messageContent) {
        this.messageContent = messageContent;
    }
}
