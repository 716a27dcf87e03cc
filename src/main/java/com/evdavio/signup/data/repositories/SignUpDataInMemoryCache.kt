/*
 * Holds one nullable SignUpData in a mutable property, starting as null, so it can be reused
 * across calls.
 */
package com.evdavio.signup.data.repositories

import app.signup.entities.SignUpData

data class SignUpDataInMemoryCache(var signUpData: SignUpData? = null)
