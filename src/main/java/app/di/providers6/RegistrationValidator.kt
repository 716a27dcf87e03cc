/*
 * Concrete registration validator that adds no members and uses RegistrationValidatorHelperBase's
 * behavior unchanged.
 */
package app.di.providers6

import com.evdavio.feature.auth.domain.helpers.RegistrationValidatorHelperBase

class RegistrationValidator : RegistrationValidatorHelperBase()
