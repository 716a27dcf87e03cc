/*
 * Parcelable translation entry with a key, a keycode and nullable text.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Translation(
    var key: String = "",
    var keycode: String = "",
    var text: String? = ""
) : Parcelable {

    /**
     * Quotes each field, so a null text prints as 'null'.
     */
    override fun toString(): String {
        return "Translation(key='$key', keycode='$keycode', text='$text')"
    }
}
