/*
 * Holds a currency record that Jackson maps from JSON and that Android components pass around as a
 * Parcelable. The parcel write and read must keep the same field order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class CurrencyModel(
	@JsonProperty("id")
	var id: Int = 0,
	@JsonProperty("description")
	var description: String? = null,
	@JsonProperty("isoCode")
	var isoCode: String = ""
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(id)
		dest.writeString(description)
		dest.writeString(isoCode)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CurrencyModel> {
		/**
		 * Reads id, description and isoCode back in the same order writeToParcel wrote them.
		 */
		override fun createFromParcel(parcel: Parcel): CurrencyModel {
			return CurrencyModel(
				parcel.readInt(),
				parcel.readString(),
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<CurrencyModel?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Returns only the description, so a list shows that text, and null gives an empty string.
	 */
	override fun toString(): String {
		return description ?: ""
	}
}
