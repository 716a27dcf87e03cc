/*
 * Receives each new push connection as a WebSocketInterface.
 */
package com.evdavio.core.api.push;

interface WebSocketConnectionListener {

    void webSocketReady(WebSocketInterface webSocket);
}
