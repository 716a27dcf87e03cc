/*
 * Signals a failed login step, carrying only a message and no cause.
 */
package com.evdavio.feature.auth.domain

class LoginFlowException(
    override val message: String,
) : RuntimeException()
