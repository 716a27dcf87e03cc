/*
 * Builds a new JalveDorCalculator on each call. It combines the provider and BetFilter held by the
 * factory with the formatter passed in.
 */
package app.jalvedor

import app.quatalio.BetFilter
import app.quatalio.JalveDorCalculator
import app.jalvedor.formatting.BaseFormatter
import com.evdavio.feature.jalvedor.domain.JalvedorDataProvider

class DefaultJalvedorCollectionFactory(private val provider: JalvedorDataProvider, private val dataTransformer: BetFilter) : JalvedorCollectionFactory {

    override fun createResult(collection: BaseFormatter): JalveDorCalculator {
        return JalveDorCalculator(provider, dataTransformer, collection)
    }
}
