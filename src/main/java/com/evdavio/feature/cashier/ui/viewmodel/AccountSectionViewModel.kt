package com.evdavio.feature.cashier.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import javax.inject.Inject

class AccountSectionViewModel @Inject constructor() : BaseViewModel() {

    private val accountSection = MutableLiveData<MyAccountSection>()

    private val sectionLabel = accountSection.map { mapSection(it) }

    fun setAccountSection(section: MyAccountSection) {
        accountSection.value = section
    }

    fun getSectionLabel(): LiveData<String> = sectionLabel
}
