/*
 * Carries one email address, the only field of this request model.
 */
package com.evdavio.apiclient.data.models.account.details

data class EmailUpdateRequestModel(val email: String)
