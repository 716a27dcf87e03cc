package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One account restriction as the restrictions dialog lists it; an initial one is left out of the list.
 */
@Parcelize
data class RestrictionItem(
    val description: String = "",
    val isInitial: Boolean = false,
) : Parcelable
