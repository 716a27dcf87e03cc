/*
 * Pairs the list of registration steps with an Int marking the current step.
 */
package com.evdavio.feature.auth.domain.models

data class RegistrationModel(
    val currentStep: Int,
    val step: List<RegistrationStep>
)
