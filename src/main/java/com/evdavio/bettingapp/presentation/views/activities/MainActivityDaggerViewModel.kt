package com.evdavio.bettingapp.presentation.views.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import app.evdavio.di.MainActivityDependencies

class MainActivityDaggerViewModel(
    private val daggerViewModel: ComponentActivity,
    private val defaultArgs: Bundle?
) : (() -> ViewModel) {

    override fun invoke(): ViewModel {
        // The application must implement DaggerViewModelComponentProvider, or this cast throws
        // ClassCastException.
        val mainActivityDaggerComponent = (daggerViewModel.application as DaggerViewModelComponentProvider).result
        val mainActivityViewModelFactory = object : AbstractSavedStateViewModelFactory(daggerViewModel, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The key and modelClass are ignored, and the component's main-screen view model
                // (MainActivityDependencies.viewModel3, which AppComponent2 builds) is returned
                // through an unchecked cast.
                return (mainActivityDaggerComponent as MainActivityDependencies).viewModel3() as T
            }
        }
        // ViewModelProvider reuses a model already held in the activity's store, so the factory
        // runs only when none is stored yet.
        return ViewModelProvider(
            daggerViewModel,
            mainActivityViewModelFactory
        )[MainActivityViewModel::class.java]
    }
}

/**
 * MainActivity's `by daggerViewModel<MainActivityViewModel>()`: the view model is taken from the
 * activity's store on first read, built by [MainActivityDaggerViewModel] when none is held yet.
 */
inline fun <reified VM : ViewModel> ComponentActivity.daggerViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) { MainActivityDaggerViewModel(this, null).invoke() as VM }
