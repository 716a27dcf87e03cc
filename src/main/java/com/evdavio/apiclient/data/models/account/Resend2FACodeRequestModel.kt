/*
 * Request body naming the pending auth operation whose two-factor code should be resent.
 */
package com.evdavio.apiclient.data.models.account

class Resend2FACodeRequestModel(val authOperationToken: String)
