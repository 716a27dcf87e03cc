/*
 * Response wrapper pairing the base status fields with a resend payload.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

/**
 * The default payload means payload is never null, even when the response omits it.
 */
class Resend2FACodeResponseModel(val payload: Resend2FACodeModel = Resend2FACodeModel()) : StatusBaseModel()
