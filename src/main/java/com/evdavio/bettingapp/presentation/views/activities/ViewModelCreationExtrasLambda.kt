/*
 * Supplies view model creation extras from the given producer, or from the activity's defaults
 * when the producer is null.
 */
package com.evdavio.bettingapp.presentation.views.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
