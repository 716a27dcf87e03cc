/*
 * Contract pairing a BetFilter with the choice of a RenderableBuilder for each BaseFormatter.
 */
package app.jalvedor.renderables

import app.jalvedor.formatting.BaseFormatter
import app.quatalio.BetFilter

interface BetRenderableProvider {

    val collectionDataTransformer: BetFilter

    fun builderFor(collection: BaseFormatter) : RenderableBuilder
}
