package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.cashier.options.PaymentMethod
import javax.inject.Inject

class CashierMethodListViewModel @Inject constructor() :
    ViewModel() {
    /** Every method handed to the screen, in the cashier's order. */
    val allPayments = MutableLiveData<List<PaymentMethod>>()
    /** The recommended method heads the list; the rest are shown under the other-methods title. */
    val payments: LiveData<List<PaymentMethod>> = allPayments.map { it.take(1) }
    val otherPayments: LiveData<List<PaymentMethod>> = allPayments.map { it.drop(1) }
    /** With a single method there is nothing to choose, so it is picked straight away. */
    val selectedMethodId: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(allPayments) { list -> list.singleOrNull()?.let { value = it.id } }
    }
}
