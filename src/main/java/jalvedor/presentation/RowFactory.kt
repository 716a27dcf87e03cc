/*
 * Declares the three row builders that DefaultRowFactory implements; each takes bet data, a
 * MibeTra value and a currency string, except the empty loading row, which takes nothing.
 */
package jalvedor.presentation

import obnetro.JalvedorLoadingRow
import obnetro.JalvedorMultipleSummaryRow
import obnetro.PlacedBetData
import obnetro.PlacedMultipleBetData
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.mibetra.domain.MibeTra

interface RowFactory {
    fun createEmptyBetData(): JalvedorLoadingRow

    fun createSingleBetData(
        betData: PlacedMultipleBetData,
        mibeTra: MibeTra,
        currency: String,
    ): JalvedorMultipleSummaryRow

    fun createMultiBetData(
        betData: PlacedBetData,
        mibeTra: MibeTra,
        currency: String,
    ): PlacedSingleBetItem
}
