/*
 * Represents the marketing-preferences sign-up field as one shared instance that carries no
 * settings.
 */
package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField

data object SignUpMarketingPreferences : SignUpField
