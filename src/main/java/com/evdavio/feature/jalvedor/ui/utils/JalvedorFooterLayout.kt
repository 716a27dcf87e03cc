/*
 * Inflates the footer layout into this LinearLayout, looks up its child views once in init and
 * keeps them in fields, then exposes setters that pass labels, checked states, text and listeners
 * on to those children. The APC and ALC visibility setters save their row's state in two flags, so
 * the shared footer container can be shown whenever either row or the bonus funds container is
 * visible. Loading swaps the status text for the progress bar. The titles of the four info rows
 * are set once at construction from string resources.
 */
package com.evdavio.feature.jalvedor.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.livedata.extensions.getResourceString
import app.livedata.extensions.updateVisibility
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.ui.view.BetInfoView

/**
 * Jalvedor footer holding the bonus funds switch, two optional switch rows (APC and ALC), the stake
 * and return summaries, the tax row and the place-bets controls.
 */
class JalvedorFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val footerContainer: View
    private val bonusFundsContainer: View
    val bonusFundsSwitch: SwitchCompat
    private val bonusInfoButton: View
    private val apcRow: View
    private val apcSwitch: SwitchCompat
    private val apcLabel: TextView
    private val alcRow: View
    private val alcSwitch: SwitchCompat
    private val alcLabel: TextView
    private val progressBar: ProgressBar
    private val placeBetsButton: View
    private val statusText: TextView
    private val payoutLimitsButton: TextView
    private val firstInfo: BetInfoView
    private val secondInfo: BetInfoView
    private val thirdInfo: BetInfoView
    private val taxInfo: BetInfoView
    private val dividerView: View
    private val placingBetText: TextView
    private val footerSpacer: View

    /**
     * These flags are kept because footerContainer depends on both rows, and each visibility
     * setter reads the other row's last value. They start false, so until a setter runs only the
     * bonus funds container can keep footerContainer shown.
     */
    private var apcVisible = false
    private var alcVisible = false

    init {
        // Inflating with this as the root attaches the layout's views to this footer and returns
        // this view, so the lookups below search the footer's own children.
        val rootView = inflate(context, R.layout.jalvedor_footer, this)
        footerContainer = rootView.findViewById(R.id.footerContainer)
        bonusFundsContainer = rootView.findViewById(R.id.bonusFundsContainer)
        bonusFundsSwitch = rootView.findViewById(R.id.bonusFundsSwitch)
        rootView.findViewById<TextView>(R.id.bonusLabel)
        bonusInfoButton = rootView.findViewById(R.id.bonusInfo)
        // getRootView() returns the top of the hierarchy this view belongs to. During construction
        // this view has no parent yet, so it returns this footer, and these lookups find the same
        // children as rootView.
        apcRow = getRootView().findViewById(R.id.apcRow)
        apcSwitch = getRootView().findViewById(R.id.apcSwitch)
        apcLabel = getRootView().findViewById(R.id.apcLabel)
        alcRow = getRootView().findViewById(R.id.alcRow)
        alcSwitch = getRootView().findViewById(R.id.alcSwitch)
        alcLabel = getRootView().findViewById(R.id.alcLabel)
        progressBar = rootView.findViewById(R.id.progressBar)
        placeBetsButton = rootView.findViewById(R.id.placeBetsButton)
        statusText = rootView.findViewById(R.id.statusText)
        payoutLimitsButton = rootView.findViewById(R.id.payoutLimitsButton)
        firstInfo = rootView.findViewById(R.id.firstInfo)
        secondInfo = rootView.findViewById(R.id.secondInfo)
        thirdInfo = rootView.findViewById(R.id.thirdInfo)
        taxInfo = rootView.findViewById(R.id.taxInfo)
        dividerView = rootView.findViewById(R.id.divider)
        placingBetText = rootView.findViewById(R.id.placingBetText)
        footerSpacer = rootView.findViewById(R.id.footerSpacer)

        // BetInfoView exposes its title TextView, so each info row's heading is written here
        // directly from a string resource.
        firstInfo.title.text = getResourceString(R.string.bsf_footer_totalStake)
        secondInfo.title.text = getResourceString(R.string.bsf_footer_maxReturn)
        thirdInfo.title.text = getResourceString(R.string.bsf_footer_totalCashBack)
        taxInfo.title.text = getResourceString(R.string.bsf_footer_estimatedTax)
    }

    fun setBonusFundsChecked(checked: Boolean) {
        bonusFundsSwitch.isChecked = checked
    }

    fun setBonusFundsOnCheckedChangeListener(
        listener: CompoundButton.OnCheckedChangeListener
    ) {
        bonusFundsSwitch.setOnCheckedChangeListener(listener)
    }

    fun setBonusInfoOnClickListener(
        listener: OnClickListener
    ) = bonusInfoButton.setOnClickListener(listener)

    fun setAPCLabel(label: String) {
        apcLabel.text = label
    }

    fun setAPCListener(listener: CompoundButton.OnCheckedChangeListener?) {
        apcSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Updates the row, then recomputes the container from both flags and the bonus container's
     * current visibility. For example, with APC set to false and ALC still true, the container
     * stays visible.
     */
    fun setAPCVisibility(isVisible: Boolean) {
        apcVisible = isVisible
        apcRow.updateVisibility(isVisible, false)
        // bonusFundsContainer.isVisible is read at call time and not stored, so a later change to
        // that container does not update footerContainer until one of these setters runs again.
        footerContainer.updateVisibility(apcVisible || alcVisible || bonusFundsContainer.isVisible, false)
    }

    fun setALCLabel(label: String) {
        alcLabel.text = label
    }

    fun setALCListener(listener: CompoundButton.OnCheckedChangeListener?) {
        alcSwitch.setOnCheckedChangeListener(listener)
    }

    fun setALCVisibility(isVisible: Boolean) {
        alcVisible = isVisible
        alcRow.updateVisibility(isVisible, false)
        footerContainer.updateVisibility(apcVisible || alcVisible || bonusFundsContainer.isVisible, false)
    }

    fun setStatusText(text: String?) {
        statusText.text = text
    }

    /**
     * isInvisible keeps each view's layout space, so the footer does not shift when the two views
     * swap. When loading is true, the status text is hidden and the progress bar is shown, and the
     * reverse when it is false.
     */
    fun setLoading(loading: Boolean) {
        statusText.isInvisible = loading
        progressBar.isInvisible = !loading
    }

    fun setPlaceBetsOnClickListener(
        listener: OnClickListener
    ) = placeBetsButton.setOnClickListener(listener)

    fun setPlacingBetMessage(
        @StringRes strResId: Int
    ) {
        placingBetText.text = getResourceString(strResId)
    }

    fun setTaxInfoOnClickListener(listener: OnClickListener) {
        // Only the tax row's info icon gets the listener, not the whole row.
        taxInfo.ivInfo.setOnClickListener(listener)
    }

    fun setPayoutLimitsClickListener(listener: OnClickListener) {
        payoutLimitsButton.setOnClickListener(listener)
    }
}
