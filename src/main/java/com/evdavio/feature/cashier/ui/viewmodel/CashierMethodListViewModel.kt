package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import options.PaymentMethod
import javax.inject.Inject

class CashierMethodListViewModel @Inject constructor() :
    ViewModel() {
    private val paymentMethods = MutableLiveData<List<PaymentMethod>>()
    /**
     * This is true for an empty list too, because none returns true on empty input.
     */
    val hasNoCardDetails = paymentMethods.map { list -> list.none { it is InputProviderDetailsCard } }
    private val banks = paymentMethods.map { methods -> methods.filterIsInstance<Bank>() }
    val bankIdNames = banks.map { banks -> banks.map { IdName(id = it.id, name = it.title) } }
}
