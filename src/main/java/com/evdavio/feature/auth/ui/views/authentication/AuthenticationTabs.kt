/*
 * Turns the two radios of an inflated login/sign-up layout into a Tab value. The group keeps the
 * radios in a RadioPairBinding. onTabChecked matches a checked id against the first or second
 * radio, records the result in selectedType and tells tabSelectionListener if one is set. showTab
 * does no work at once: it posts a runnable to the view's queue, so that work runs later on the UI
 * thread.
 */
package com.evdavio.feature.auth.ui.views.authentication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import app.auth.callbacks.AuthTabsCheckedListener
import app.auth.callbacks.UiTaskRunnable
import app.ui.binding3.RadioPairBinding
import com.evdavio.feature.auth.R

/**
 * The login / sign-up switch at the top of the authentication screen: two radios in a group.
 */
class AuthenticationTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    enum class Tab { LOGIN, SIGNUP }

    fun interface TabSelectionListener {
        fun onTabSelected(tab: Tab)
    }

    @JvmField
    var tabSelectionListener: TabSelectionListener? = null

    @JvmField
    val binding: RadioPairBinding

    var selectedType: Tab = Tab.LOGIN
        private set

    init {
        orientation = HORIZONTAL
        // With attachToRoot true, the layout's children become children of this group itself, and
        // the findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_authentication_tabs, this, true)
        binding = RadioPairBinding(
            findViewById(R.id.tabs_divider),
            findViewById(R.id.tab_login),
            findViewById(R.id.tab_signup),
        )
        setOnCheckedChangeListener(AuthTabsCheckedListener(this))
    }

    fun setListener(listener: (Tab) -> Unit) {
        // Replaces any listener set before, since only one is held.
        tabSelectionListener = TabSelectionListener(listener)
    }

    /** Checks the radio of the tab without calling the listener back. */
    fun showTab(tab: Tab) {
        post(UiTaskRunnable(0, this, tab))
    }

    companion object {
        @JvmStatic
        fun onTabChecked(tabs: AuthenticationTabs, checkedId: Int) {
            // An id matching neither radio, such as -1 after clearCheck, returns here and leaves
            // selectedType and the listener untouched.
            val tab = when (checkedId) {
                tabs.binding.firstRadio.id -> Tab.LOGIN
                tabs.binding.secondRadio.id -> Tab.SIGNUP
                else -> return
            }
            tabs.selectedType = tab
            tabs.tabSelectionListener?.onTabSelected(tab)
        }
    }
}
