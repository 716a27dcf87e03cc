/*
 * Shows a bet's stake and return as a label/amount pair, plus the normal returns struck through,
 * inside an inflated layout binding. setBetInfo stores the currency code that every later amount
 * is formatted with, so it should run before setCashedOutValues or setStateCalculated. Those two
 * methods format their amounts, pick a color and fixed label resources, and then both hand off to
 * setValues, which writes all four views at once.
 */
package com.evdavio.feature.evtavio.ui.presentation.ui.custom.cashout

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import app.format.formatCurrency
import cashout.model.CashoutCalculatedData
import cashout.model.PotentialReturns
import app.livedata.extensions.updateVisibility
import databinding.LayoutStakeToReturnBinding
import evtavio.scoreboard.ViewBindingFrameLayout
import colors.ColorResolver

class BetStakeView(context: Context, attrs: AttributeSet) :
    ViewBindingFrameLayout<LayoutStakeToReturnBinding>(
        LayoutStakeToReturnBinding::inflate,
        context,
        attrs
    ) {

    val calculatedColor = ColorResolver.resolveColor(context, 2131107561)
    val highlightColor = ColorResolver.resolveColor(context, 2131106862)
    val cashedOutColor = ColorResolver.resolveColor(context, 2131107555)
    /**
     * Empty until setBetInfo runs; formatAmountOrDash, setCashedOutValues and setStateCalculated
     * all read it at call time.
     */
    var currencyCode: String = ""

    init {
        // Set once at construction, so later calls only change text1's text and visibility and the
        // strike-through stays.
        binding.text1.paintFlags = binding.text1.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /** Sets the card's currency and shows the normal returns, struck through, when the bet is boosted. */
    fun setBetInfo(returns: PotentialReturns, currencyIsoCode: String) {
        currencyCode = currencyIsoCode
        val normalReturns = returns.normalReturns
        binding.text1.text = normalReturns?.formatCurrency(currencyCode)
        // With no normal returns the struck-through amount is hidden instead of being left blank.
        binding.text1.updateVisibility(normalReturns != null)
    }

    fun formatAmountOrDash(amount: Double?): String {
        // Null and exactly 0.0 both give "-"; for example 0.0 gives "-", while 12.5 gives 12.5
        // formatted in currencyCode.
        val formattedAmountOrDash = amount?.takeIf { it != 0.0 }?.formatCurrency(currencyCode) ?: "-"
        return formattedAmountOrDash
    }

    fun setCashedOutValues(cashedOut: Double, returnValue: Double) {
        // Unlike the return value, the cashed-out amount is always formatted, even when it is
        // zero.
        val cashedOutStr = cashedOut.formatCurrency(currencyCode)
        val returnValueStr = formatAmountOrDash(returnValue)

        val cashoutColor = cashedOutColor
        val labelCashedOutVal = 2132084588
        val labelToReturnVal = 2132084601
        setValues(
            cashoutColor,
            cashedOutStr,
            returnValueStr,
            labelCashedOutVal,
            labelToReturnVal
        )
    }

    /**
     * Label arguments are string resource ids passed to setText, and the one color is applied to
     * both amount views.
     */
    fun setValues(
        color: Int,
        cashedOutOrTotalCost: String,
        returnValue: String,
        labelCOrTCost: Int,
        labelToReturn: Int,
    ) = with(binding) {
        labelYourValue.setText(labelCOrTCost)
        labelOurValue.setText(labelToReturn)

        yourValue.apply {
            this.text = cashedOutOrTotalCost
            setTextColor(color)
        }
        couldHaveReturnedValue.apply {
            this.text = returnValue
            setTextColor(color)
        }
    }

    fun setStateCalculated(data: CashoutCalculatedData) {
        // The total cost is always formatted, while a zero or missing potential win shows "-".
        val betTotalCost = data.betTotalCost.formatCurrency(currencyCode)
        val potentialWin = formatAmountOrDash(data.potentialWin)

        val yourCashOutValColor = calculatedColor
        val labelYourCashOutVal = 2132084588
        val labelOurCashoutVal = 2132084601
        setValues(
            yourCashOutValColor,
            betTotalCost,
            potentialWin,
            labelYourCashOutVal,
            labelOurCashoutVal
        )
    }

    companion object
}
