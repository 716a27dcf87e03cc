/*
 * Radio group of tab buttons inflated from a layout that maps between a BaseFormatter value and
 * the checked radio button. selectTab checks the button that matches a formatter. The
 * TabCheckedChangeListener built in init is given this group, and it is installed as the group's
 * listener only while the view is attached to a window. The tab listener set through
 * setOnTabCheckedChangeListener is stored in tabCheckedListener, which only this class can assign.
 */
package com.evdavio.feature.jalvedor.ui.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.RadioGroup
import app.jalvedor.formatting.BaseFormatter
import app.jalvedor.formatting.CompactFormatter as BolTab
import app.jalvedor.formatting.DefaultFormatter as OtherTab
import app.jalvedor.formatting.PlainFormatter as SingleTab
import app.jalvedor.formatting.ExtendedFormatter as SisTab
import colors.ColorResolver
import app.text.style2.TabCheckedChangeListener
import com.evdavio.feature.jalvedor.R
import com.evdavio.feature.jalvedor.databinding.JalvedorTabsBinding

/**
 * Horizontal radio group of jalvedor tabs that reports the chosen tab as a BaseFormatter.
 */
class JalvedorTabRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : RadioGroup(context, attrs) {

    private val binding: JalvedorTabsBinding

    interface OnTabCheckedChangeListener {
        fun onTabSelected(tabType: BaseFormatter)
    }

    var tabCheckedListener: OnTabCheckedChangeListener? = null
        private set

    // Installed as the group's checked-change listener while attached to a window
    private val checkedChangeListener: TabCheckedChangeListener

    /**
     * Setting isChecked goes through RadioGroup's own tracking of the checked button, so while the
     * view is attached, the installed listener is told about the change. OtherTab has no button,
     * so it returns and leaves the current selection as it is.
     */
    fun selectTab(tab: BaseFormatter) {
        when (tab) {
            SingleTab -> binding.radioButtonSingle.isChecked = true
            BolTab -> binding.radioButtonBol.isChecked = true
            SisTab -> binding.radioButtonSis.isChecked = true
            OtherTab -> return
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnCheckedChangeListener(checkedChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // After detaching, the group no longer refers to the listener, and checks made while
        // detached, including those from selectTab, are not reported.
        setOnCheckedChangeListener(null)
    }

    fun setOnTabCheckedChangeListener(listener: OnTabCheckedChangeListener?) {
        this.tabCheckedListener = listener
    }

    init {
        val view = inflate(context, R.layout.jalvedor_tabs, this)
        binding = JalvedorTabsBinding.bind(view)
        checkedChangeListener = TabCheckedChangeListener(this)
        orientation = HORIZONTAL
        background = ColorDrawable(ColorResolver.getColor(context, R.color.colorDarkGrey))

        // In the layout editor preview, the Bol button is checked so that a selected state is
        // visible.
        if (isInEditMode) {
            binding.radioButtonBol.isChecked = true
        }
    }
}
