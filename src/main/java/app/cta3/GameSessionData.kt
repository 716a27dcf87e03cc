/*
 * Holds six session values and writes them to a Parcel in a fixed order that differs from the
 * constructor order; createFromParcel reads in that order, then rearranges the values for the
 * constructor. equals stays the data-class default over the same six properties that the
 * hand-written hashCode uses, so equal objects hash alike.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable

data class GameSessionData(
    val url: String,
    val htmlPage: String,
    val useHtml: Boolean,
    val showSessionData: Boolean,
    val sessionId: String,
    val gameVersionId: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  // hashCode and toString follow the parcel field order, not the constructor order
  override fun hashCode(): Int {
    // Folds the fields with a multiplier of 31; Boolean.hashCode gives 1231 for true and 1237 for
    // false, so flipping useHtml or showSessionData changes the result.
    var result = url.hashCode()
    result = 31 * result + useHtml.hashCode()
    result = 31 * result + htmlPage.hashCode()
    result = 31 * result + sessionId.hashCode()
    result = 31 * result + showSessionData.hashCode()
    result = 31 * result + gameVersionId.hashCode()
    return result
  }

  override fun toString(): String =
      "GameSessionData(url=$url, useHtml=$useHtml, htmlPage=$htmlPage, sessionId=$sessionId, " +
          "showSessionData=$showSessionData, gameVersionId=$gameVersionId)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
    dest.writeInt(if (useHtml) 1 else 0)
    dest.writeString(htmlPage)
    dest.writeString(sessionId)
    dest.writeInt(if (showSessionData) 1 else 0)
    dest.writeString(gameVersionId)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<GameSessionData> {
      override fun createFromParcel(source: Parcel): GameSessionData {
        // Each !! throws if a null string is read; writeToParcel writes only non-null properties,
        // so parcels written by this class read back.
        val url = source.readString()!!
        val useHtml = source.readInt() != 0
        val htmlPage = source.readString()!!
        val sessionId = source.readString()!!
        val showSessionData = source.readInt() != 0
        val gameVersionId = source.readString()!!
        return GameSessionData(url, htmlPage, useHtml, showSessionData, sessionId, gameVersionId)
      }

      override fun newArray(size: Int): Array<GameSessionData?> = arrayOfNulls(size)
    }
  }
}
