package com.evdavio.core.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.evdavio.core.di.component.DaggerViewModelComponentProvider

/**
 * A fragment's `by daggerViewModel { component: C -> ... }`: the view model held by the fragment,
 * built the first time by [factory] from the application's view-model component, seen as [C].
 */
inline fun <reified C : Any, reified VM : ViewModel> Fragment.daggerViewModel(noinline factory: (C) -> VM): Lazy<VM> =
    viewModels {
        viewModelFactory {
            initializer { factory((requireActivity().application as DaggerViewModelComponentProvider).result as C) }
        }
    }
