/*
 * Parcelable UI model pairing an ambassador's name with an image path.
 */
package models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AmbassadorUiModel(
    val name: String,
    val imagePath: String
) : Parcelable
