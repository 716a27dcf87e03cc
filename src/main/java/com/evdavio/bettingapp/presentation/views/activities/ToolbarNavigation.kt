package com.evdavio.bettingapp.presentation.views.activities

import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import app.navigation3.MainNavigationHelper
import com.evdavio.bettingapp.presentation.views.activities.main.BringMainActivityToTop
import toolbarevents.LoginRequiredEvent
import toolbarevents.MenuButtonClickedEvent2
import drawer.CashierAccountEvent
import drawer.CustomerInboxEvent
import drawer.ResetPasswordSuccessEvent

/**
 * Each toolbar click is turned into one event and nothing is returned.
 */
internal class ToolbarNavigation(private val presenter: MainActivityPresenter) : ((CustomActionBar.Click) -> Unit) {

    override fun invoke(click: CustomActionBar.Click) {
        // Dispatches by the declaration order of the toolbar click types
        when (click.ordinal) {
            // Reordering the constants of CustomActionBar.Click changes which event each click
            // posts, and a seventh constant would throw here.
            0 -> presenter.bus.postSticky(LoginRequiredEvent())
            1 -> presenter.bus.postSticky(ResetPasswordSuccessEvent())
            // ShowDeposit and CustomerInbox post the drawer's cashier and inbox events, which
            // NavigationManager handles.
            2 -> presenter.bus.postSticky(CashierAccountEvent())
            3 -> presenter.bus.postSticky(CustomerInboxEvent())
            4 -> presenter.bus.postSticky(MenuButtonClickedEvent2())
            // Unlike the other branches, this one posts to the main navigation actions rather than
            // presenter.bus: the brand logo brings the main activity back to the top.
            5 -> MainNavigationHelper.postAction(BringMainActivityToTop)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
