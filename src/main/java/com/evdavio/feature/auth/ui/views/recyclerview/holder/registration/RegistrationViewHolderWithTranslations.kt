/*
 * Abstract base for registration field holders; because the attach hook is final, every subclass
 * redraws its current row on reattach.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.holder.registration

import account.registration.fields.ValidatedField
import android.view.View
import app.currency2.BaseFieldHolder

internal abstract class RegistrationViewHolderWithTranslations<T, R : ValidatedField<T>>(
    itemView: View,
) :
    BaseFieldHolder<T, R>(itemView) {

    // Rebinds the row each time the view is attached
    final override fun onViewAttachedToWindow() {
        // The flag is set before the rebind runs.
        attached = true
        onBindView(row)
    }

    companion object
}
