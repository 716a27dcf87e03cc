package com.evdavio.signup.ui.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.component2.AppComponentImpl
import app.di15.ComponentRegistry

/**
 * Builds the sign-up view models (the screen, the address finder and the country and state
 * selectors) from the sign-up component registered in ComponentRegistry.
 */
class SignUpViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ComponentRegistry.getComponent(AppComponentImpl::class.java).getViewModelFactory().create(modelClass)
}
