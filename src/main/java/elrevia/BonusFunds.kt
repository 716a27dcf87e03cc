/*
 * Event whose single flag reports whether the bonus funds changed.
 */
package elrevia

data class BonusFunds(
    val bonusFundChanged: Boolean
) : JalveDorEvent
