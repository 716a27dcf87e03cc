// Stand-in for the Zendesk SDK (not served here): the result callback that the Zendesk stand-ins answer through.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
