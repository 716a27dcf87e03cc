/*
 * Mutable outcome record whose numeric ids default to 0, hidden to false, and all other fields to
 * null until set.
 */
package com.evdavio.apiclient.data.models.jalvedor

import com.evdavio.apiclient.data.models.jalvedor.refreshbets.RefreshBetsResponsePriceModel

class OutcomeBetResponseModel {
    var description: String? = null
    var hidden = false
    var id: Long = 0
    var key: String? = null
    var lineDistance: Int? = null
    var periodId: Long = 0
    var price: RefreshBetsResponsePriceModel? = null
}
