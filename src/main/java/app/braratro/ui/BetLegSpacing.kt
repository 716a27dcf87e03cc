/*
 * Describes the spacing of one leg and whether that leg is the final one; OutcomeList gives the
 * last leg a LastItem and every other leg an Item.
 */
package app.braratro.ui

import androidx.compose.ui.unit.Dp

interface BetLegSpacing {
    val spacing: Dp

    class Item(override val spacing: Dp) : BetLegSpacing {
        @Override
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another Item can match, so Item(8.dp) never equals LastItem(8.dp), even though
            // the spacing is the same.
            if (other !is Item) return false
            if (spacing != other.spacing) return false
            return true
        }

        @Override
        override fun hashCode(): Int = spacing.hashCode()

        @Override
        override fun toString(): String = "Item(spacing=${spacing})"
    }

    public data class LastItem(override val spacing: Dp) : BetLegSpacing
}
