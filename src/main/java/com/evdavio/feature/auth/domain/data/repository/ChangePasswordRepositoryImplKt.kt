/*
 * Error codes the password change matches against a failed reply's status.
 */
package com.evdavio.feature.auth.domain.data.repository

const val OLD_PASSWORD_FAIL = -10

const val NEW_PASSWORD_FAIL = -20
