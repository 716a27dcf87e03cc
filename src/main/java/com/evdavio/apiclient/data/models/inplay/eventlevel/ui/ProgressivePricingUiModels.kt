/*
 * Converts progressive-pricing network models for an in-play event into state and UI models, and
 * turns component state back into a request component. Component groups become state models one
 * component at a time, dropdowns become UI models with per-option selection flags, and grids
 * become rows of prices. A null selection flag is read as false throughout. Grid prices depend on
 * a fractional-to-decimal converter supplied by the caller.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.ui

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Component
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ComponentGroup
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.DropDownItem
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Dropdown
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.Grid
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.PriceResponseComponent
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ProgressivePricingRequestComponent
import com.evdavio.apiclient.data.models.inplay.eventlevel.network.toLegSelection

/**
 * The component key is sent as the request type along with the dropdown currently selected in
 * state, so the user's choice held in state is what gets priced.
 */
internal fun ComponentStateModel.toRequestModel(): ProgressivePricingRequestComponent =
    ProgressivePricingRequestComponent(
        type = key,
        dropdown = selectedDropdown,
    )

/**
 * Components keep their network order.
 */
internal fun ComponentGroup.toStateModel(): ComponentGroupStateModel =
    ComponentGroupStateModel(
        id = id,
        description = description,
        components = components.map { it.toStateModel() },
    )

/**
 * An option with no selected flag counts as not selected.
 */
private fun DropDownItem.toUiModel(): DropDownItemModel =
    DropDownItemModel(
        title = title,
        key = key,
        isSelected = selected ?: false,
    )

/**
 * The component key, event id and search flag are not on the dropdown itself and must be passed
 * in, while items keep the option order.
 */
internal fun Dropdown.toUiModel(
    componentKey: String,
    eventId: Long,
    isSearchEnabled: Boolean,
): DropDownModel =
    DropDownModel(
        items = options.map { it.toUiModel() },
        componentKey = componentKey,
        eventId = eventId,
        isSearchEnabled = isSearchEnabled,
    )

/**
 * isOpenByDefault only seeds the initial expansion state.
 */
internal fun Component.toStateModel(): ComponentStateModel =
    ComponentStateModel(
        key = key,
        title = title,
        isExpanded = isOpenByDefault,
        outcomeLimit = outcomeLimit,
        showSearch = showSearch,
    )

/**
 * Builds one row per y-axis option, each holding the prices that match that row
 * for every x-axis option.
 */
internal fun Grid.toUiModel(
    sportId: Long,
    eventId: Long,
    priceComponent: PriceResponseComponent,
    getDecimalValueFromFractional: (String) -> Double,
): List<PellaDexCouponGridRowModel> {
    // Missing y options give no rows, and missing x options give rows with empty price lists. Only
    // the first row is flagged isHeader, so with y options A, B and C only A's prices have
    // isHeader true. Prices are narrowed to the row's y key before each x key is matched.
    return y.options?.mapIndexed { index, option ->
        val prices = prices?.filter { it.y == option.key }
        // A y/x pair with no price is skipped, so a row can hold fewer items than there are x
        // options. A blank price gives a decimalPrice of 0.0 while displayPrice keeps the raw string. When
        // two prices share a cell, the first one wins.
        PellaDexCouponGridRowModel(
            yLabel = option.title,
            prices = x.options?.mapNotNull { xOption ->
                prices?.firstOrNull { it.x == xOption.key }?.let { price ->
                    PellaDexCouponPriceModel(
                        decimalPrice = price.price.takeIf { it.isBlank().not() }
                            ?.let { getDecimalValueFromFractional(it) } ?: 0.0,
                        legSelection = price.toLegSelection(priceComponent),
                        isSelected = price.selected ?: false,
                        priceLabel = price.title,
                        headerText = x.options?.firstOrNull { price.x == it.key }?.title,
                        isHeader = index == 0,
                        displayPrice = price.price,
                    )
                }
            } ?: emptyList(),
            sportId = sportId,
            eventId = eventId,
        )
    } ?: emptyList()
}
