/*
 * Key subtype with one shared instance, exposed to Java as a static field.
 */
package bets

class EmptyKey(key: String) : BaseKey(key) {
    companion object {
        @JvmField
        val instance: EmptyKey = EmptyKey("-1")
    }
}
