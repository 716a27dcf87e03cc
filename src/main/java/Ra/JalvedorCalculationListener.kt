/*
 * Callback contract for receiving selected odds types and a computed jalvedor calculation.
 */
package Ra

import com.evdavio.feature.jalvedor.domain.data.models.JalveDorCalculation

interface JalvedorCalculationListener {
    fun updateSelections(selectedOddsTypes: List<Int>)
    fun showCalculation(jalveDorCalculation: JalveDorCalculation)
}
