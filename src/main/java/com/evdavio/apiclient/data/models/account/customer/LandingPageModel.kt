/*
 * Wraps the landing page settings from a status response and lets them travel in a Parcel by
 * handing the work to OpenLandingPageModel's own format.
 */
package com.evdavio.apiclient.data.models.account.customer

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class LandingPageModel(
    @JsonProperty("landingpage")
    var landingPage: OpenLandingPageModel
) : StatusBaseModel(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the nested landing page is written, with no extra header, so createFromParcel can read
     * it straight back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        landingPage.writeToParcel(dest, flags)
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<LandingPageModel> {
        override fun createFromParcel(parcel: Parcel): LandingPageModel {
            return LandingPageModel(OpenLandingPageModel.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LandingPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
