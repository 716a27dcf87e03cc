package com.evdavio.apiclient.data.models.account.customerinbox;

/**
 * The body of an inbox message, as HTML text.
 */
public class CustomerInboxMessageContentModel {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
