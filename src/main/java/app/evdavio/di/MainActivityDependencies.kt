package app.evdavio.di

import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel

/** What MainActivity takes from the view-model component: its top-navigation view model. */
interface MainActivityDependencies {
    fun viewModel3(): MainActivityViewModel
}
