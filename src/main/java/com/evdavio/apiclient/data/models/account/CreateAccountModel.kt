/*
 * Wraps a NewAccountModel and holds constant string keys such as "btagid" and "deep_link_value".
 */
package com.evdavio.apiclient.data.models.account

class CreateAccountModel(val account: NewAccountModel) {
    companion object {
        const val B_TAG_KEY = "btagid"
        const val RAF_URL = "raf_url"
        const val RAF_TOKEN = "raf"
        const val DEEP_LINK_VALUE_KEY = "deep_link_value"
    }
}
