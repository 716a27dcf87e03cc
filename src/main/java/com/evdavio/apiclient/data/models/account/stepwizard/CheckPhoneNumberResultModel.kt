/*
 * Adds an integer result code to the phone-verification result fields.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

class CheckPhoneNumberResultModel(val resultCode: Int) : VerifyPhoneNumberResultModel()
