/*
 * Turns a chosen account section into the cashier menu items shown for it: each section set is
 * passed through AccountLambda(4), and getSectionLabel emits the result.
 */
package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import account.ui.AccountLambda
import app.cashier.options.CashierMenuItem
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import javax.inject.Inject

class AccountSectionViewModel @Inject constructor() : BaseViewModel() {

    private val accountSection = MutableLiveData<MyAccountSection>()

    @Suppress("UNCHECKED_CAST")
    private val sectionLabel = accountSection.map { AccountLambda(4)(it) as List<CashierMenuItem> }

    fun setAccountSection(section: MyAccountSection) {
        accountSection.value = section
    }

    fun getSectionLabel(): LiveData<List<CashierMenuItem>> = sectionLabel
}
