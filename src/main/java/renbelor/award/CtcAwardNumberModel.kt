/*
 * One parcelable number in an award code grid, with its highlight flag.
 */
package renbelor.award

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CtcAwardNumberModel(
    val number: Int,
    val highlighted: Boolean
) : Parcelable
