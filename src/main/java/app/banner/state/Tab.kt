/*
 * Defines three tab kinds, each exposing a label plus enabled and selected flags.
 */
package app.banner.state

sealed class Tab {
    /**
     * Only MyCodes adds an amount, and its parameters come in a different order from the other two
     * tabs, so named arguments keep the two booleans apart.
     */
    data class MyCodes(override val enabled: Boolean, override val selected: Boolean, override val text: String, val amount: Int) : Tab()

    data class FinalPrize(
        override val text: String,
        override val enabled: Boolean,
        override val selected: Boolean,
    ) : Tab()

    data class TorsaVik(
        override val text: String,
        override val enabled: Boolean,
        override val selected: Boolean,
    ) : Tab()

    /**
     * Abstract here so callers can read these without matching the subtype.
     */
    abstract val text: String
    abstract val enabled: Boolean
    abstract val selected: Boolean
}
