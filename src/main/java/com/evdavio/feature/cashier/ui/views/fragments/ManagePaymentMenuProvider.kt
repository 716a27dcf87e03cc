/*
 * Supplies menu callbacks for ManagePaymentFragment that show or hide every item already in the
 * menu according to the fragment's visibleFlag; nothing is inflated here.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/** Menu provider callbacks: create menu and handle selection. */
class ManagePaymentMenuProvider(
    private val fragment: ManagePaymentFragment,
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = fragment.visibleFlag
        }
    }

    /**
     * Returning false reports the item as not handled, which leaves selection to other handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
