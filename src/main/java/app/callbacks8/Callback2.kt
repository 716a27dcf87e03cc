/*
 * Declares one callback, onEvent, that takes no arguments and returns nothing.
 */
package app.callbacks8

interface Callback2 {
    fun onEvent()
}
