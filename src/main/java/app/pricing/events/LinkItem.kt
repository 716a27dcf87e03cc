/*
 * Holds a link's id and URI; title is a constructor parameter only.
 */
package app.pricing.events

class LinkItem(val linkId: Long, title: String, val uri: String)
