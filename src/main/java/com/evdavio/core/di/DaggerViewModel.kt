package com.evdavio.core.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.evdavio.di.AppComponent2
import com.evdavio.core.di.component.daggerViewModel as componentDaggerViewModel

/** [com.evdavio.core.di.component.daggerViewModel] for a factory that reads the component as its receiver. */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(key: String? = null, noinline factory: AppComponent2.() -> VM): VM =
    componentDaggerViewModel(key) { component, _ -> component.factory() }
