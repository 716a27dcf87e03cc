/*
 * Picks which RenderableBuilder lays out bet rows for a given BaseFormatter. The four builders are
 * created once and reused, so state set on a returned builder, such as showMultipleDivider,
 * persists across calls.
 */
package app.jalvedor.renderables

import app.jalvedor.formatting.BaseFormatter
import app.jalvedor.formatting.ExtendedFormatter as MultiplesAfterSinglesFormatter
import app.jalvedor.formatting.CompactFormatter as MultiplesOnlyFormatter
import app.jalvedor.formatting.DefaultFormatter as SingleBetsFormatter
import app.jalvedor.formatting.PlainFormatter as SinglesOnlyFormatter
import app.quatalio.BetFilter

class DefaultRenderableProvider(rowRenderableFactory: RenderableFactory, override val collectionDataTransformer: BetFilter)
    : BetRenderableProvider {

    private val singleBetsBuilder =  SingleBetsRenderableBuilder(rowRenderableFactory)
    private val jalvedorBuilder = SinglesOnlyBuilder(rowRenderableFactory, collectionDataTransformer)
    private val multiplesBuilder = MultipleOnlyRenderableBuilder(rowRenderableFactory, collectionDataTransformer)
    private val mixedBuilder = MultiplesAfterSinglesBuilder(rowRenderableFactory, collectionDataTransformer)

    /**
     * With no else branch, the when compiles only while these four objects cover every
     * BaseFormatter; note the aliased imports, e.g. PlainFormatter selects jalvedorBuilder.
     */
    override fun builderFor(collection: BaseFormatter): RenderableBuilder {
        return when (collection) {
            SinglesOnlyFormatter -> jalvedorBuilder
            MultiplesOnlyFormatter -> multiplesBuilder
            MultiplesAfterSinglesFormatter -> mixedBuilder
            SingleBetsFormatter -> singleBetsBuilder
        }
    }

}
