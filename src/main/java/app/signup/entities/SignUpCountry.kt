/*
 * Internal sign-up field for a country input plus its state input, each with required label and
 * nullable hint.
 */
package app.signup.entities

import com.evdavio.signup.domain.entities.SignUpField

internal data class SignUpCountry(val label: String,
                                  val hint: String?,
                                  val stateLabel: String,
                                  val stateHint: String?) : SignUpField
