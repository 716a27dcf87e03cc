package com.evdavio.core.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.evdavio.di.AppComponent2

/** [com.evdavio.core.di.component.daggerViewModel] for a factory that reads the component as its receiver. */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(key: String? = null, noinline factory: AppComponent2.() -> VM): VM =
    com.evdavio.core.di.component.daggerViewModel(key) { component, _ -> component.factory() }
