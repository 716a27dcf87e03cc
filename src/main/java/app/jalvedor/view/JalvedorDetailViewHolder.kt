package app.jalvedor.view

import android.view.View

/**
 * The detail row of a bet to be placed (layout item_jalvedor_betstobeplaced_5_detail): outcome,
 * market and odds, bound as a placed single bet row.
 */
class JalvedorDetailViewHolder(view: View) : JalvedorBetsPlacedViewHolder(view)
