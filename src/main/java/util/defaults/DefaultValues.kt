/*
 * Holds a shared empty map keyed by Int for use as a default.
 */
package util.defaults

object DefaultValues {
    val emptyMap = emptyMap<Int, Any>()
}
