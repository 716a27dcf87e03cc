package com.evdavio.core.di.component

import app.evdavio.di.AppComponent2
import app.session2.ResultProvider
import offers.ui.viewmodel.WelcomeOfferListViewModel

/**
 * Implemented by the application object; screens cast their application to it to reach the
 * view-model component ([result]) under the names they use.
 */
interface DaggerViewModelComponentProvider : ResultProvider {
    fun viewModelComponent(): AppComponent2 = result

    fun provideViewModelComponent(): AppComponent2 = result

    fun getViewModelComponent(): AppComponent2 = result

    fun offersViewModel(): WelcomeOfferListViewModel = result.welcomeOfferListViewModel()
}
