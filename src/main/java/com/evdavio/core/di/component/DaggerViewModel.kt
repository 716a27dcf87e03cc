package com.evdavio.core.di.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.evdavio.di.AppComponent2
import app.session2.ResultProvider
import app.ui.offers.ViewModelCreator

/**
 * The view model of type [VM] held by the current owner (under [key]), built by [factory] from the
 * application's view-model component the first time. The application must be a [ResultProvider].
 */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(
    key: String? = null,
    noinline factory: (AppComponent2, CreationExtras) -> VM,
): VM {
    val creator = ViewModelCreator(LocalContext.current.applicationContext as ResultProvider, factory)
    return viewModel(key = key) { creator(this) as VM }
}
