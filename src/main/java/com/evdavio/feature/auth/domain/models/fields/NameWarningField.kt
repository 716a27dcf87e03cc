/*
 * Registration field with no data; every reference is the same object.
 */
package com.evdavio.feature.auth.domain.models.fields

object NameWarningField : RegistrationField()
