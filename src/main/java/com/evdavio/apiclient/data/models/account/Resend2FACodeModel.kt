/*
 * Carries the cooldown value that comes with a resend of the two-factor code.
 */
package com.evdavio.apiclient.data.models.account

/**
 * Defaults to 60 when no value is supplied.
 */
class Resend2FACodeModel(val cooldownPeriod: Int = 60)
