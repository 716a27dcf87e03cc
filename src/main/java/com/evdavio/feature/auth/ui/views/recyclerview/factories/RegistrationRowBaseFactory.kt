/*
 * Carries the context-built preferences store, the feature flag, and the wizard, subjects, relays
 * and password rules that registration rows are assembled from.
 */
package com.evdavio.feature.auth.ui.views.recyclerview.factories

import relay.ActionRelay
import account.registration.fields.ValidatedField
import android.content.Context
import app.rx.RegistrationSubjects
import app.storage2.SharedPreferencesStore
import app.compose.models.PasswordValidationRules
import com.evdavio.feature.auth.domain.data.models.StepWizard
import com.evdavio.feature.flags.FeatureFlag

class RegistrationRowBaseFactory(
    context: Context,
    val featureFlag: FeatureFlag,
) {

    private val resources = SharedPreferencesStore(context)

    /**
     * These five are set after construction and must be assigned before first read, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var wizard: StepWizard
    lateinit var subjects: RegistrationSubjects
    lateinit var rowsSubject: ActionRelay<ValidatedField<*>>
    lateinit var visibleSubject: ActionRelay<Boolean>
    lateinit var validator: PasswordValidationRules

    companion object
}
