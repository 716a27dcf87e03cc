/*
 * Throwable holding a normal message in the superclass plus a second, custom error message
 * returned by getCustomErrorMessage.
 */
package com.evdavio.core.api.retrofit;

public class RetrofitThrowable extends Throwable {

    private final String customErrorMessage;

    public RetrofitThrowable(String message, String customErrorMessage) {
        super(message);
        this.customErrorMessage = customErrorMessage;
    }

    public String getCustomErrorMessage() {
        return customErrorMessage;
    }
}
