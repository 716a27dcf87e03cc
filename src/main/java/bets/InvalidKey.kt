/*
 * Key subtype with one shared instance, exposed to Java as a static field.
 */
package bets

class InvalidKey(key: String) : BaseKey(key) {
    companion object {
        @JvmField
        val instance: InvalidKey = InvalidKey("-2")
    }
}
