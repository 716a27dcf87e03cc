/*
 * Supplies the activity's default view model provider factory, read at each invocation rather than
 * at construction.
 */
package com.evdavio.bettingapp.presentation.views.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
