/*
 * Defines bet-related calls to action as subclasses of the sealed BetAction. Android can pass each
 * one between components by flattening it into a Parcel and rebuilding it through the subclass's
 * static CREATOR. A Parcel stores values without names, so each writeToParcel writes its fields in
 * a fixed sequence and the matching createFromParcel reads them back in that same sequence.
 * TrackedEvent and SessionStartAction append a nested object's own fields inline after theirs, so
 * that nested object must stay last on both sides.
 */
package app.cta3

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every subclass overrides describeContents and writeToParcel inherited through CallToAction and
 * exposes its own CREATOR; no state is shared between subclasses.
 */
internal sealed class BetAction: CallToAction() {
    /**
     * Jackson builds this from JSON through the annotated constructor, mapping the gameId and
     * gameName keys to the parameters; only gameName is nullable.
     */
    class GameAction @JsonCreator constructor (
        @JsonProperty("gameId")   val gameId: Long,
        @JsonProperty("gameName") val gameName: String?
    ) : BetAction() {
        /**
         * Zero means no file descriptors are carried; every subclass in this file returns the same
         * value.
         */
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(gameId)
            // writeString accepts null, so a null gameName round-trips as null.
            dest.writeString(gameName)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GameAction> {
                override fun createFromParcel(parcel: Parcel) =
                    GameAction(gameId = parcel.readLong(), gameName = parcel.readString())

                // Required by Parcelable.Creator for building typed arrays; every slot starts
                // null.
                override fun newArray(size: Int): Array<GameAction?> =  arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries only the game id and, unlike GameAction, is also marked AccountRequiredCta.
     */
    class GameIdAction(val gameId: Long) : BetAction(), AccountRequiredCta {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(gameId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GameIdAction> = object : Parcelable.Creator<GameIdAction> {
                override fun createFromParcel(parcel: Parcel): GameIdAction = GameIdAction(gameId = parcel.readLong())

                override fun newArray(size: Int): Array<GameIdAction?> = arrayOfNulls(size)
            }
        }

    }

    class TrackedEvent(
        val eventId: Long,
        val eventName: String?,
        val eventLabel: String?,
        val tracking: GameLaunchTracking
    ) : BetAction(), AccountRequiredCta {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(eventId)
            dest.writeString(eventName)
            dest.writeString(eventLabel)
            // The tracking object writes its fields directly into the same parcel after
            // eventLabel, with no type marker, so the reader must call GameLaunchTracking.CREATOR
            // at exactly this position.
            tracking.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TrackedEvent> = object : Parcelable.Creator<TrackedEvent> {
                override fun createFromParcel(parcel: Parcel): TrackedEvent = TrackedEvent(
                    eventId = parcel.readLong(),
                    eventName = parcel.readString(),
                    eventLabel = parcel.readString(),
                    tracking = GameLaunchTracking.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<TrackedEvent?> = arrayOfNulls(size)
            }
        }
    }

    class CategoryAction(
        val category: String,
        val categoryLabel: String? = null, // label of the category is not always available
        val lobbyTag: String = ""
    ) : BetAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(category)
            dest.writeString(categoryLabel)
            dest.writeString(lobbyTag)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CategoryAction> = object : Parcelable.Creator<CategoryAction> {
                // Reads the three strings in the order writeToParcel wrote them; swapping any two
                // would silently mix up category, label and tag.
                override fun createFromParcel(parcel: Parcel): CategoryAction =
                    CategoryAction(
                        category = parcel.readString(),
                        categoryLabel = parcel.readString(),
                        lobbyTag = parcel.readString()
                    )

                override fun newArray(size: Int): Array<CategoryAction?> = arrayOfNulls(size)
            }
        }
    }

    class SessionStartAction(
        val startTime: Long,
        val title: String?,
        val subtitle: String?,
        val isLive: Boolean,
        val sessionData: GameSessionData
    ) : BetAction() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(startTime)
            dest.writeString(title)
            dest.writeString(subtitle)
            // isLive is stored as an int, 1 for true and 0 for false, and is decoded as true for
            // any non-zero value.
            dest.writeInt(if (isLive) 1 else 0)
            // sessionData follows inline and is read back by GameSessionData.CREATOR, so it must
            // remain the last item written and read.
            sessionData.writeToParcel(dest, flags)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SessionStartAction> {
                override fun createFromParcel(parcel: Parcel) = SessionStartAction(
                    startTime = parcel.readLong(),
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    isLive = parcel.readInt() != 0,
                    sessionData = GameSessionData.CREATOR.createFromParcel(parcel)
                )
                override fun newArray(size: Int): Array<SessionStartAction?> = arrayOfNulls(size)
            }
        }
    }
}
