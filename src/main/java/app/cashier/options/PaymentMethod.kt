/*
 * Parcelable payment option holding an id and an optional title and icon URL.
 */
package app.cashier.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethod(
  val id: Int,
  val title: String?,
  val iconUrl: String?,
) : Parcelable
