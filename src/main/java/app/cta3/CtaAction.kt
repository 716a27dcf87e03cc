/*
 * Defines general calls to action as subclasses of the sealed CtaAction, each parcelable through a
 * static CREATOR that reads fields in the order writeToParcel wrote them. LinkAction carries a
 * Uri, the internal and external link actions carry a string, and TimeRangeAction carries two
 * longs. The argument-free actions still write and read back one placeholder int. ReviewAction is
 * the only subclass here that is also marked AccountRequiredCta.
 */
package app.cta3

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction

sealed class CtaAction : CallToAction() {

    class LinkAction constructor(val uri: Uri?) : CtaAction() {
        /**
         * The no-argument form yields a link with a null uri, which writeParcelable records as a
         * null entry and readParcelable returns as null.
         */
        constructor() : this(null)

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the Uri's class name before its contents, which is why the
            // reader needs a class loader to find that class again.
            dest.writeParcelable(uri, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinkAction> = object : Parcelable.Creator<LinkAction> {
                override fun createFromParcel(parcel: Parcel): LinkAction {
                    // The class loader of LinkAction is passed so the Uri class named in the
                    // parcel can be resolved.
                    return LinkAction(parcel.readParcelable(LinkAction::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<LinkAction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    class ReviewAction : CtaAction(), AccountRequiredCta {
        override fun describeContents() = 0

        // Placeholder value, read back and ignored by CREATOR
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReviewAction> = object : Parcelable.Creator<ReviewAction> {
                // The int is consumed even though it is unused, so the read position ends where
                // writing ended and any value written after this action stays aligned.
                override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { ReviewAction() }
                override fun newArray(size: Int): Array<ReviewAction?> = arrayOfNulls(size)
            }
        }
    }

    class PlayAction : CtaAction() {
        override fun describeContents() = 0

        // Placeholder value, read back and ignored by CREATOR
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlayAction> = object : Parcelable.Creator<PlayAction> {
                override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { PlayAction() }
                override fun newArray(size: Int): Array<PlayAction?> = arrayOfNulls(size)
            }
        }
    }

    class CloseAction : CtaAction() {
        override fun describeContents() = 0

        // Placeholder value, read back and ignored by CREATOR
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CloseAction> = object : Parcelable.Creator<CloseAction> {
                override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { CloseAction() }

                override fun newArray(size: Int): Array<CloseAction?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The internal constructor limits creation to the module, while the companion CREATOR can
     * still call it when rebuilding from a parcel.
     */
    class InternalLinkAction internal constructor(val usl: String) : CtaAction() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(usl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InternalLinkAction> = object : Parcelable.Creator<InternalLinkAction> {
                override fun createFromParcel(parcel: Parcel) = InternalLinkAction(parcel.readString())
                override fun newArray(size: Int): Array<InternalLinkAction?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Same shape as InternalLinkAction: one string written and read back, with construction
     * limited to the module.
     */
    class ExternalUrlAction internal constructor(val externalUrl: String) : CtaAction() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(externalUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExternalUrlAction> = object : Parcelable.Creator<ExternalUrlAction> {
                override fun createFromParcel(parcel: Parcel) = ExternalUrlAction(parcel.readString())
                override fun newArray(size: Int): Array<ExternalUrlAction?> = arrayOfNulls(size)
            }
        }
    }

    class TimeRangeAction internal constructor(
        val rangeStart: Long,
        val rangeEnd: Long) : CtaAction() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The two longs carry no labels in the parcel, so only this order tells start from
            // end.
            dest.writeLong(rangeStart)
            dest.writeLong(rangeEnd)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimeRangeAction> = object : Parcelable.Creator<TimeRangeAction> {
                override fun createFromParcel(parcel: Parcel) =
                    TimeRangeAction(parcel.readLong(), parcel.readLong())

                override fun newArray(size: Int): Array<TimeRangeAction?> = arrayOfNulls(size)
            }
        }
    }

    class AcknowledgeAction : CtaAction() {
        override fun describeContents() = 0
        // Placeholder value, read back and ignored by CREATOR
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AcknowledgeAction> {
                override fun createFromParcel(parcel: Parcel) = parcel.readInt()
                    .let { AcknowledgeAction() }
                override fun newArray(size: Int): Array<AcknowledgeAction?> = arrayOfNulls(size)
            }
        }
    }
}
