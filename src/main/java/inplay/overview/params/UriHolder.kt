/*
 * Wraps a URI as a plain String; nothing here parses or checks its format.
 */
package inplay.overview.params

class UriHolder(val uri: String)
