/*
 * Declares a ViewModelInjector that also returns a MainActivityViewModel through getViewModel2.
 */
package app.evdavio.di

import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import viewmodel.ViewModelInjector

interface MainActivityViewModelProvider : ViewModelInjector {
    fun getViewModel2(): MainActivityViewModel
}
