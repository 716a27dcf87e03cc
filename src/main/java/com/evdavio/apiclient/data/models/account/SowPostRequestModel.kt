/*
 * Request body of main key/value pairs plus additional items, with every field held as a string.
 */
package com.evdavio.apiclient.data.models.account

data class SowPostRequestModel(
    val main:List<MainItems>,
    val additional:List<AdditionalItems>
) {
    data class MainItems(val key:String, val value:String)
    data class AdditionalItems(val value:String, val amount:String, val period:String)
}
