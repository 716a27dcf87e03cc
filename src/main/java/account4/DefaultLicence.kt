/*
 * Wraps a single integer id, which defaults to one when omitted.
 */
package account4

data class DefaultLicence(val id: Int = 1)
