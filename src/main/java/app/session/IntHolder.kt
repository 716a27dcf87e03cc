/*
 * Wraps a single integer code in an immutable holder object.
 */
package app.session

internal class IntHolder(val code: Int)
