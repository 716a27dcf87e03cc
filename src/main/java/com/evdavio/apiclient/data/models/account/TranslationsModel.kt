/*
 * Holds an optional list of translations, finds a text by its key code, and writes itself to and
 * reads itself back from an Android Parcel. writeToParcel and Creator.createFromParcel must use
 * the same field order: a presence flag, then the count, then each Translation, which is read back
 * through Translation's parcelize creator.
 */
package com.evdavio.apiclient.data.models.account

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class TranslationsModel(
        var translations: List<Translation>? = null
) : Parcelable {

    /*
     ***********************************************

                       Functions

     ***********************************************
    */

    fun getTranslationForKeyCode(keyCode: String): String? {
        // A linear scan returns the first match's text, so with duplicate key codes the earlier
        // entry wins. A null list or no match gives null.
        translations?.forEach {
            if (it.keycode == keyCode) {
                return it.text
            }
        }
        return null
    }

    override fun toString(): String {
        return "TranslationsModel{" +
                "translations=" + translations +
                '}'
    }


    /*
     ***********************************************

                        Parcelable

     ***********************************************
    */

    override fun describeContents(): Int = 0

    // A leading 0 marks a null list; otherwise 1, the size and each item follow
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var into a local lets the compiler smart-cast it to non-null for the branch
        // below.
        val translations = translations
        if (translations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(translations.size)
            for (translation in translations) {
                translation.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TranslationsModel> {

        override fun createFromParcel(parcel: Parcel): TranslationsModel {
            val list: ArrayList<Translation>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Reads exactly the written count, so size 3 reads three Translations. Size 0
                // gives an empty list, not null.
                while (i != size) {
                    list.add(parcelableCreator<Translation>().createFromParcel(parcel))
                    i++
                }
            }
            return TranslationsModel(list)
        }

        override fun newArray(i: Int): Array<TranslationsModel?> = arrayOfNulls(i)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranslationsModel> = Creator()
    }
}
