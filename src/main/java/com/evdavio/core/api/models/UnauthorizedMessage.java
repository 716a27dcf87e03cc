/*
 * Marker object whose only behaviour is a debug log line each time one is constructed.
 */
package com.evdavio.core.api.models;

import app.core.factory.Logger2;

public class UnauthorizedMessage {

    public UnauthorizedMessage () {
        Logger2.appLogger.debug("UnauthorizedMessage created");
    }

}
