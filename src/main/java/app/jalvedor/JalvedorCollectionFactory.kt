package app.jalvedor

import app.quatalio.JalveDorCalculator
import app.jalvedor.formatting.BaseFormatter

/**
 * Lets callers build a JalveDorCalculator without knowing its dependencies.
 */
interface JalvedorCollectionFactory {
    fun createResult(collection: BaseFormatter): JalveDorCalculator
}
