/*
 * Holds seven translated texts for the closure screen as a Parcelable data class, with @Parcelize
 * generating the code that writes and reads the parcel.
 */
package com.evdavio.feature.valnevan.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValneVanTranslations(
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val reopeningInfo: String,
    val delayButton: String,
    val confirmationMessage: String,
    val confirmationButton: String,
) : Parcelable {
    /**
     * An empty companion gives ValneVanTranslations.Companion as a target for extension functions.
     */
    companion object
}
