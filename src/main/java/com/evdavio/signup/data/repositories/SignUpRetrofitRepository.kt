package com.evdavio.signup.data.repositories

/**
 * A negative server error code, named for an expired registration.
 */
private const val ERROR_CODE_REG_EXPIRED = -61
