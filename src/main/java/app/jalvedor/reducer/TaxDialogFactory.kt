/*
 * Builds a RenderableList for a tax breakdown. Each amount in TaxDialogData becomes a label and
 * value row, with the value formatted in the user's currency, and a separator row closes the list.
 * Value rows appear only for a positive potential return. The list is wired to renderers built
 * from the given bus.
 */
package app.jalvedor.reducer

import android.content.Context
import app.format.formatCurrency
import app.recycler.Renderable
import app.renderables.RenderableList
import app.renderers.GameRendererProvider
import app.interactor.InteractorImpl
import obnetro.JalvedorSeparatorRow
import obnetro.JalvedorValueRow
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.R

object TaxDialogFactory {
    @JvmStatic
    fun buildTaxDialog(
        context: Context,
        taxDialogData: TaxDialogData,
        bus: Bus
    ): RenderableList {
        // Insertion order is display order: amount won, optional enhanced return, tax charge, net
        // amount, then separator.
        val items = mutableListOf<Renderable>()

        // When potentialReturns is zero or negative, no value rows are added and the list holds
        // only the separator.
        if (taxDialogData.potentialReturns > 0) {
            items.add(
                JalvedorValueRow(
                    leftValue = context.getString(R.string.amount_won_title),
                    rightValue = formatCurrency(
                        taxDialogData.potentialReturns,
                        taxDialogData.userCurrency
                    )
                )
            )
            // The enhanced row is skipped for zero or negative values, which leaves three value
            // rows instead of four.
            if (taxDialogData.enhancedReturns > 0) {
                items.add(
                    JalvedorValueRow(
                        leftValue = context.getString(R.string.enhanced_return),
                        rightValue = formatCurrency(
                            taxDialogData.enhancedReturns,
                            taxDialogData.userCurrency
                        )
                    )
                )
            }
            // taxDeductionPercent is passed as a format argument to the tax_charge_percent string,
            // so the resource decides how the percent is shown.
            items.addAll(
                listOf(
                    JalvedorValueRow(
                        leftValue = context.getString(
                            R.string.tax_charge_percent,
                            taxDialogData.taxDeductionPercent
                        ),
                        rightValue = formatCurrency(
                            taxDialogData.taxDeductionValue,
                            taxDialogData.userCurrency
                        )
                    ),
                    JalvedorValueRow(
                        leftValue = context.getString(R.string.net_amount_won_title),
                        rightValue = formatCurrency(
                            taxDialogData.netReturns,
                            taxDialogData.userCurrency
                        )
                    )
                )
            )
        }
        // Added unconditionally, so the returned list is never empty.
        items.add(JalvedorSeparatorRow())

        val renderableList = RenderableList()
        // setRenderables receives the items together with an InteractorImpl around a
        // GameRendererProvider built from bus.
        renderableList.setRenderables(items, InteractorImpl(GameRendererProvider(bus)))
        return renderableList
    }
}
