/*
 * Declares the single hook that receives a push message's string key-value payload for storing.
 */
package app.factory

interface PushDataHandler {
    fun store(data: Map<String, String>)
}
