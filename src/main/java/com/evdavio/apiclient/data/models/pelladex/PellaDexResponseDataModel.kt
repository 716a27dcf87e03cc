/*
 * The price string defaults to empty, while error and info default to null.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexResponseDataModel(
    val price: String = "",
    val error: PellaDexResponseErrorModel? = null,
    val info: PellaDexResponseInfoModel? = null
)
