/*
 * Call-to-action model for opening an account section, read from JSON by Jackson and passed
 * between Android components as a Parcel. The no-arg constructor fixes the action to
 * ACTION_ACCOUNT_SECTION_PAGE. The private Parcel constructor, reached only through CREATOR,
 * rebuilds the object by reading back exactly what writeToParcel wrote, base fields first.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

class CtaAccountSectionModel : CtaModel, Parcelable {

    /**
     * Accepts either accountSection or account_section from JSON, and is written back as
     * accountSection.
     */
    @JsonProperty("accountSection")
    @JsonAlias("account_section")
    var accountSection: String = ""

    @JsonProperty("callbackDeepLink")
    var callbackDeepLink: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(accountSection)
        dest.writeString(callbackDeepLink)
    }

    constructor() : super(CtaAction.ACTION_ACCOUNT_SECTION_PAGE)

    private constructor(parcel: Parcel) : super(parcel) {
        accountSection = parcel.readString() ?: ""
        callbackDeepLink = parcel.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaAccountSectionModel> = object : Parcelable.Creator<CtaAccountSectionModel> {

            override fun createFromParcel(parcel: Parcel): CtaAccountSectionModel {
                return CtaAccountSectionModel(parcel)
            }
            override fun newArray(size: Int): Array<CtaAccountSectionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
