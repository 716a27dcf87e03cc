/*
 * Holds one key, empty by default; toString prints only that key.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

data class FindParamsModel(
    val key: String = ""
) {
    override fun toString(): String = "FindParamsModel(key=${key})"
}
