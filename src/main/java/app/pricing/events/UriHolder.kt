/*
 * Wraps one URI string as a read-only property.
 */
package app.pricing.events

class UriHolder(val uri: String)
