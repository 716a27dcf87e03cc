/*
 * Implements RowFactory by handing each call's arguments unchanged to the matching row
 * constructor, adding no logic of its own.
 */
package jalvedor.presentation

import obnetro.JalvedorLoadingRow
import obnetro.JalvedorMultipleSummaryRow
import obnetro.PlacedBetData
import obnetro.PlacedMultipleBetData
import obnetro.PlacedSingleBetItem
import com.evdavio.feature.mibetra.domain.MibeTra

class DefaultRowFactory : RowFactory {
    /**
     * Needs no input, so each call simply builds a new loading row.
     */
    override fun createEmptyBetData(): JalvedorLoadingRow =
        JalvedorLoadingRow()

    /**
     * Wraps PlacedMultipleBetData in a JalvedorMultipleSummaryRow under the multiple argument.
     */
    override fun createSingleBetData(
        betData: PlacedMultipleBetData,
        mibeTra: MibeTra,
        currency: String,
    ): JalvedorMultipleSummaryRow =
        JalvedorMultipleSummaryRow(
            multiple = betData,
            mibeTra = mibeTra,
            currency = currency,
        )

    /**
     * Wraps PlacedBetData in a PlacedSingleBetItem under the single argument.
     */
    override fun createMultiBetData(
        betData: PlacedBetData,
        mibeTra: MibeTra,
        currency: String,
    ): PlacedSingleBetItem =
        PlacedSingleBetItem(
            single = betData,
            mibeTra = mibeTra,
            currency = currency,
        )
}
