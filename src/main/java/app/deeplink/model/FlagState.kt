/*
 * Mutable holder of one Boolean flag, false until set.
 */
package app.deeplink.model

class FlagState {
    var flag: Boolean = false
}
