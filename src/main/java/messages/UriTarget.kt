/*
 * Pairs an integer target id with a uri string; equality is identity.
 */
package messages

class UriTarget(val targetId: Int, val uri: String)
