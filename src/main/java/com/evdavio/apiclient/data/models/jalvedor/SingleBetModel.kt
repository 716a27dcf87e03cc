/*
 * Open so subclasses can extend it; outcomeId defaults to 0 and priceFormatId to null.
 */
package com.evdavio.apiclient.data.models.jalvedor

open class SingleBetModel {
    var outcomeId: Long = 0L
    var priceFormatId: Int? = null
}
