/*
 * Serves as the tab strategy of a TabLayoutMediator. For each tab the mediator configures, this
 * reads the section at that position from the activity's AppStateViewModel and takes its title
 * from the translations model passed in.
 */
package com.braintreepayments.api

import androidx.lifecycle.ViewModelProvider
import app.viewmodels.factory.AppStateViewModel
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.search.ui.view.SearchActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import search.presentation.TranslationsPresentationModel

/**
 * Names the search screen's tabs: each page gets its section's title from the translations.
 */
class LimitsResponseHandler(
    private val activity: SearchActivity,
    private val state: TranslationsPresentationModel
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // ViewModelProvider returns the instance the activity already holds, so every call reads
        // the same tabs list. position must be a valid index of that list.
        val tabs = ViewModelProvider(activity, activity.viewModelFactory)[AppStateViewModel::class.java].tabs
        // The when has no else, so it covers every SearchType value. A tab whose type is CASINO
        // gets casinoTabTitle.
        tab.text = when (tabs[position]) {
            SearchType.CASINO -> state.casinoTabTitle
            SearchType.VELDERIO -> state.velderioTabTitle
        }
    }
}
