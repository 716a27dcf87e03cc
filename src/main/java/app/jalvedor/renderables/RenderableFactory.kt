/*
 * Abstracts creation of every row type that builders request: dividers, two header rows, error
 * rows carrying an isValid flag, and rows for single and multiple bets, the latter taking an
 * externally resolved status.
 */
package app.jalvedor.renderables

import app.errors.OutcomeError
import obnetro.JalvedorErrorRow
import obnetro.JalvedorFooterRow
import obnetro.JalvedorPlaceholderRow
import obnetro.JalvedorSingleRow
import obnetro.JalvedorSpacerRow
import obnetro.JalvedorSystemBetRow
import com.evdavio.feature.jalvedor.domain.data.models.MultipleBet
import com.evdavio.feature.jalvedor.domain.data.models.SingleBet

interface RenderableFactory {

    fun createDivider(): JalvedorSpacerRow

    fun createSingleBetsHeader(): JalvedorFooterRow

    fun createMultipleBetsHeader(): JalvedorPlaceholderRow

    fun createErrorRow(error: OutcomeError, isValid: Boolean): JalvedorErrorRow

    fun createSingleBetRow(bet: SingleBet): JalvedorSingleRow

    fun createMultipleBetRow(bet: MultipleBet, status: Int): JalvedorSystemBetRow
}
