/*
 * Event whose single flag defaults to true, so Dismiss() requests a dismiss.
 */
package elrevia

data class Dismiss(
    val dismiss: Boolean = true
) : JalveDorEvent
