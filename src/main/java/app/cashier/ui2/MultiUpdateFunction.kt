/*
 * Runs one of several update lambdas chosen by caseIndex, with target and additionalParam fixed at
 * construction and p0 supplied when the lambda is called. The cases add lazy list rows, return
 * copies of SowUiState.Success with a replaced additional page, send a rebuilt main page through
 * the SOW event handler, or fill the profit and loss filter spinner. Every case casts its inputs
 * to the types it needs, so a mismatched pairing throws ClassCastException.
 */
package app.cashier.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.evdavio.feature.sow.ui.AdditionalPageEvent
import com.evdavio.feature.sow.ui.SowPageUiState
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import databinding.ProfitAndLossBinding
import app.livedata.extensions.setItems
import app.cashier.options.CancellableWithdrawalsRowItemModel as OnlineDepositsModel
import app.usecase.PageStateUpdater
import profitandloss.Category
import profitandloss.ProfitAndLossViewModel
import app.sow3.SowValidation
import sow.validation.ValidationUtils

/**
 * Single update callback class that dispatches to the handler selected by [caseIndex].
 */
class MultiUpdateFunction(
    @JvmField val caseIndex: Int,
    @JvmField val target: Any,
    @JvmField val additionalParam: Any?,
) : Function1<Any?, Any?> {

    /**
     * The result depends on the case: the value of the items call, a copied state, the value
     * returned by enforceState, or Unit.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                p0 as LazyListScope
                // The generic cast is unchecked, so the element types are only checked when items
                // are read.
                target as List<OnlineDepositsModel>
                val res = p0.run {
                    val onItemClick = additionalParam as (String) -> Unit
                    // One GPayItem is added per model, and every row shares the same click
                    // callback.
                    items(items = target) {
                        GPayItem(it, onItemClick)
                    }
                }
                res
            }
            1 -> {
                p0 as SowUiState.Success
                val additionalPage = (target as SowUiState.Success).additionalPage
                // The page comes from target but is copied into p0's state. If target has no
                // additional page, the result's additional page is null, and a null list becomes
                // empty.
                val newPage = additionalPage?.copy(
                    listAdditional = (additionalParam as List<Nothing>?) ?: emptyList()
                )
                val fn =  p0.copy(
                    additionalPage = newPage
                )
                fn

            }
            2 -> {
                p0 as SowUiState.Success
                val haveAddition = (additionalParam as AdditionalPageEvent.MainPageAdditionalOptionChanged).haveAddition
                target as SowViewModel
                val stateHandler = target.sowEventHandler
                val validator = stateHandler.formValidator
                val mainPage = p0.mainPage
                // The additional option is only kept when every item on the main page is valid
                val haveAdditional =
                    if (mainPage.items.all { SowValidation.isValid(validator.validate(it)) }) haveAddition else null
                // Items are always revalidated and the additional option's error is cleared, even
                // when the option is dropped.
                val mp = mainPage.copy(
                    items = ValidationUtils.validateItems(mainPage.items, validator),
                    additionalOptional = mainPage
                        .additionalOptional
                        .copy(
                            haveAdditional = haveAdditional,
                            error = null
                        )
                )
                // Only true moves to ADDITIONAL. For example, if one item is invalid,
                // haveAdditional is null and the page stays p0.page.
                val page = when (haveAdditional) {
                    true -> SowPageUiState.ADDITIONAL
                    else -> p0.page
                }
                // The incoming state, the rebuilt main page and the chosen page go to the handler.
                // Its result becomes this call's return value.
                stateHandler.enforceState(p0, PageStateUpdater(1, mp, page))
            }
            else -> {
                p0 as List<Category>
                val filterGroup = (target as ProfitAndLossBinding).spProfitAndLossFilterChart.root
                // Category titles are listed in input order. The selected category's title is
                // passed along, or null when nothing is selected.
                setItems(
                    filterGroup,
                    R.layout.item_spinner_filters_white_background,
                    p0.map { it.title },
                    (additionalParam as ProfitAndLossViewModel).selectedCategory.value?.title
                )
                Unit
            }
        }
    }
}
