/*
 * Holds one scoreboard comment entry whose fields Jackson maps from the JSON keys named in
 * @JsonProperty, and which is made Parcelable by hand for passing between Android components. The
 * nullable eventId, isOddScore and activeOpponent are each written with a leading int marker: 0
 * means null, and 1 means the value follows. createFromParcel checks each marker before reading a
 * value, and it must read every field in exactly the order that writeToParcel writes it, because
 * Parcel data carries no field names.
 */
package com.evdavio.apiclient.data.models.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ScoreboardCommentModel(
        @JsonProperty("eId")
        val eventId: Long?   = 0,
        @JsonProperty("messageType")
        var messageType: String?   = "",
        @JsonProperty("datetime")
        val datetime: Long = 0L,
        @JsonProperty("player")
        var playerName: String?   = "",
        @JsonProperty("feedCode")
        val feedCode: String?   = "",
        @JsonProperty("isOddScore")
        var isOddScore:Boolean? = false,
        @JsonProperty("activeOpponent")
        val activeOpponent: Long? = 0L ,
        @JsonProperty("clk")
        val clk: String   = "",
        @JsonProperty("type")
        val type: String   = "",
        @JsonProperty("comm")
        var comment: String   = "",
        @JsonProperty("opp")
        var opponentId: Long = 0L
)  : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, a null eventId writes only the single int 0, and a value of 42 writes 1
        // followed by the long 42.
        if (eventId != null) {
            parcel.writeInt(1)
            parcel.writeLong(eventId)
        }else{
            parcel.writeInt(0);
        }
        // messageType, playerName and feedCode are nullable, and writeString/readString carry a
        // null through the Parcel as null.
        parcel.writeString(messageType)
        parcel.writeLong(datetime)
        parcel.writeString(playerName)
        parcel.writeString(feedCode)

        if (isOddScore != null) {
            parcel.writeInt(1);
            // A true isOddScore is written as 1 then 1, a false one as 1 then 0, and a null one as
            // a single 0.
            parcel.writeInt(if (isOddScore!!) 1 else 0)
        }else{
            parcel.writeInt(0);
        }


        if (activeOpponent != null) {
            parcel.writeInt(1);
            parcel.writeLong(activeOpponent)
        }else{
            parcel.writeInt(0);
        }
        // clk, type and comment are non-null, so the reader can assert them with !!.
        parcel.writeString(clk)
        parcel.writeString(type)
        parcel.writeString(comment)
        parcel.writeLong(opponentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScoreboardCommentModel> {
        override fun createFromParcel(parcel: Parcel): ScoreboardCommentModel {
            // Arguments are evaluated left to right, which matches the write sequence; each
            // conditional reads its marker int before it reads the value.
            return ScoreboardCommentModel(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ScoreboardCommentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScoreboardCommentModel> = Creator()
    }
}
