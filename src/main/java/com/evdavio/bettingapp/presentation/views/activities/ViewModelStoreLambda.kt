/*
 * Supplies the activity's view model store, read at each invocation rather than captured at
 * construction.
 */
package com.evdavio.bettingapp.presentation.views.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
