/*
 * Holds an optional inbox message result together with the fields inherited from StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account.customerinbox

import com.evdavio.core.api.models.StatusBaseModel

data class CustomerInboxMessageArrayModel(
    val result: CustomerInboxMessageResult? = null,
) : StatusBaseModel()
