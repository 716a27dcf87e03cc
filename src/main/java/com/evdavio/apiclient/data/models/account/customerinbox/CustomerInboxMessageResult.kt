/*
 * Carries the optional list of inbox messages, and toString prints only that list.
 */
package com.evdavio.apiclient.data.models.account.customerinbox

data class CustomerInboxMessageResult(
    val messages: List<CustomerInboxMessageItemModel>? = null,
) {
    override fun toString(): String =
        "CustomerInboxMessageResult(messages=$messages)"
}
