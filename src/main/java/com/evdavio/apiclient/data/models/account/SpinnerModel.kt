/*
 * Parcelable id and description pair, shown by its description.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinnerModel(
    var id: Long = 0L,
    var description: String? = ""
) : Parcelable {

    /**
     * A null description shows as the text "null".
     */
    override fun toString(): String = description.toString()
}
