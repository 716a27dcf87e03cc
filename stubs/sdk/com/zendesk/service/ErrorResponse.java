// Stand-in for the Zendesk SDK (not served here): the error handed to ZendeskCallback.onError.
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
