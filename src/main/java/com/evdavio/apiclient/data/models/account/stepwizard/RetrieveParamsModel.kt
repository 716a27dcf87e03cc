/*
 * Holds a single retrieval parameter key, which defaults to an empty string when omitted.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

data class RetrieveParamsModel(val key: String = "") {}
