/*
 * Cashier menu entry: an account section, an integer text id and a selected flag.
 */
package app.cashier.options

import com.evdavio.commons.presentation.views.navigation.MyAccountSection

data class CashierMenuItem(
    val section: MyAccountSection,
    val textResId: Int,
    val isSelected: Boolean
)
