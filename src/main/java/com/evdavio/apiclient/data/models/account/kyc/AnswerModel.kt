/*
 * Carries a single nullable yes/no answer that defaults to false.
 */
package com.evdavio.apiclient.data.models.account.kyc

data class AnswerModel(
        val answer: Boolean? = false
)
