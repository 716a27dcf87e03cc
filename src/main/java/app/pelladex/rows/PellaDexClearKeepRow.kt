package app.pelladex.rows

import app.callbacks2.LambdaDispatcher
import app.di4.FactoryLambda
import app.recycler.Renderable

/**
 * Implements Renderable directly rather than PellaDexBaseRow, and holds only the two callbacks.
 */
class PellaDexClearKeepRow(
    val clear: FactoryLambda,
    val keep: LambdaDispatcher
) : Renderable {
    override val renderableId: Int
        get() = R.layout.item_pelladex_clear_keep
}
