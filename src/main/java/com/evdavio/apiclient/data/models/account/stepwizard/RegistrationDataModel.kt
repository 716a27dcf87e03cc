/*
 * Parcelable holder for registration form data (countries, territories, security questions,
 * currencies, settings, nationalities, address mappings and similar lists), written and rebuilt by
 * hand. writeToParcel puts an int flag before each nullable field, 0 for null and 1 for present; a
 * present list is then followed by its size and its elements. The nested Creator reads the fields
 * back in exactly the same order, so any field added, removed or reordered in one method must be
 * changed identically in the other or every later read is misaligned. The static CREATOR is what
 * Android uses to rebuild instances.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.account.AcquisitionImages
import com.evdavio.apiclient.data.models.account.AddressMapping
import com.evdavio.apiclient.data.models.account.CountryModel
import com.evdavio.apiclient.data.models.account.CurrencyModel
import com.evdavio.apiclient.data.models.account.NationalityApiModel
import com.evdavio.apiclient.data.models.account.SpinnerModel

/**
 * Every field defaults to null, so an empty instance parcels as a run of zero flags plus a null
 * string.
 */
data class RegistrationDataModel(
    val countries: List<CountryModel>? = null,
    val countryTerritories: CountryTerritories? = null,
    val securityQuestions: List<SpinnerModel>? = null,
    val currencies: List<CurrencyModel>? = null,
    val settings: RegistrationSettingsModel? = null,
    val brimeTixCountries: List<Int>? = null,
    val acquisitionImages: List<AcquisitionImages>? = null,
    val nationalities: List<NationalityApiModel>? = null,
    val termsConditionsVersion: String? = null,
    val addressMappings: List<AddressMapping>? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: countries = [a, b] writes 1, 2, then a and b in turn, while countries = null writes
     * only 0 and the next field follows at once.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (countries == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(countries.size)
                // this@with is the dest parcel, passed so each element writes itself into the same
                // stream.
                for (country in countries) country.writeToParcel(this@with, flags)
            }

            if (countryTerritories == null)
                writeInt(0)
            else {
                writeInt(1)
                countryTerritories.writeToParcel(this@with, flags)
            }

            if (securityQuestions == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(securityQuestions.size)
                for (question in securityQuestions) question.writeToParcel(this@with, flags)
            }

            if (currencies == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(currencies.size)
                for (currency in currencies) currency.writeToParcel(this@with, flags)
            }

            if (settings == null)
                writeInt(0)
            else {
                writeInt(1)
                settings.writeToParcel(this@with, flags)
            }

            // These ids are plain ints, so they are written directly rather than through a nested
            // writeToParcel.
            if (brimeTixCountries == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(brimeTixCountries.size)
                for (countryId in brimeTixCountries) writeInt(countryId)
            }

            if (acquisitionImages == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(acquisitionImages.size)
                for (image in acquisitionImages) image.writeToParcel(this@with, flags)
            }

            if (nationalities == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(nationalities.size)
                for (nationality in nationalities) nationality.writeToParcel(this@with, flags)
            }

            // writeString records null on its own, so this field has no presence flag, unlike the
            // others.
            writeString(termsConditionsVersion)

            if (addressMappings == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(addressMappings.size)
                for (mapping in addressMappings) mapping.writeToParcel(this@with, flags)
            }
        }
    }

    /**
     * Reads the flag first; only when it is non-zero is a size (for lists) and the content read,
     * matching writeToParcel step for step.
     */
    class Creator : Parcelable.Creator<RegistrationDataModel> {
        override fun createFromParcel(parcel: Parcel): RegistrationDataModel {
            // same order as writeToParcel
            val countries: List<CountryModel>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { CountryModel.CREATOR.createFromParcel(parcel) }

            val countryTerritories: CountryTerritories? = if (parcel.readInt() == 0) null
            else CountryTerritories.CREATOR.createFromParcel(parcel)

            // parcelableCreator looks up the CREATOR of the given type at run time, used here
            // where the other types expose CREATOR directly.
            val securityQuestions: List<SpinnerModel>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { parcelableCreator<SpinnerModel>().createFromParcel(parcel) }

            val currencies: List<CurrencyModel>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { CurrencyModel.CREATOR.createFromParcel(parcel) }

            val settings: RegistrationSettingsModel? = if (parcel.readInt() == 0) null
            else parcelableCreator<RegistrationSettingsModel>().createFromParcel(parcel)

            val brimeTixCountries: List<Int>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { parcel.readInt() }

            val acquisitionImages: List<AcquisitionImages>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { AcquisitionImages.CREATOR.createFromParcel(parcel) }

            val nationalities: List<NationalityApiModel>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { NationalityApiModel.CREATOR.createFromParcel(parcel) }

            // Read without a flag, mirroring writeString, and may be null.
            val termsConditionsVersion = parcel.readString()

            val addressMappings: List<AddressMapping>? = if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { parcelableCreator<AddressMapping>().createFromParcel(parcel) }

            return RegistrationDataModel(
                countries,
                countryTerritories,
                securityQuestions,
                currencies,
                settings,
                brimeTixCountries,
                acquisitionImages,
                nationalities,
                termsConditionsVersion,
                addressMappings
            )
        }

        /**
         * Gives an array of the requested size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<RegistrationDataModel?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationDataModel> = Creator()
    }
}
