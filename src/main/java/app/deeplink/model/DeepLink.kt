/*
 * Immutable pair of an event id and its URI string.
 */
package app.deeplink.model

class DeepLink(
    val eventId: Long,
    val uri: String,
)
