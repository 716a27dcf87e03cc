/*
 * Describes one inbox message whose constructor parameters map to JSON fields through Jackson
 * annotations, and which Android can pass between components as a Parcel. writeToParcel and
 * createFromParcel must handle the same fields in the same order. The nullable status travels as a
 * presence flag followed by its enum name. Equality and hashing look only at id, so two copies
 * that differ in selection or content still compare equal.
 */
package com.evdavio.apiclient.data.models.account.customerinbox

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

data class CustomerInboxMessageItemModel(
    @param:JsonProperty(value = "id") var id: String,
    @param:JsonProperty(value = "isSelected") var isSelected: Boolean = false,
    @param:JsonProperty(value = "status") var status: CustomerInboxMessageItemStatus? = null,
    @param:JsonProperty(value = "cta") var actionResponse: CtaModel? = null,
    @param:JsonProperty(value = "deliveryDate") var deliveryDate: Date? = null,
    @param:JsonProperty(value = "subject") var subject: String? = null,
    @param:JsonProperty(value = "preview") var preview: String? = null,
    @param:JsonProperty(value = "isPreviewComplete") var isPreviewComplete: Boolean = false,
    @param:JsonProperty(value = "messageContent") var messageContent: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Booleans are written as ints (1 for true, 0 for false), and reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        // A null status is written as a lone 0. Otherwise a 1 is followed by the constant's name,
        // which valueOf must resolve on reading.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status!!.name)
        }
        parcel.writeParcelable(actionResponse, flags)
        // The date goes through Java serialization and may be null.
        parcel.writeSerializable(deliveryDate)
        parcel.writeString(subject)
        parcel.writeString(preview)
        parcel.writeInt(if (isPreviewComplete) 1 else 0)
        parcel.writeString(messageContent)
    }

    override fun toString(): String =
        "CustomerInboxMessageItemModel(id=$id, isSelected=$isSelected, status=$status, actionResponse=$actionResponse, deliveryDate=$deliveryDate, subject=$subject, preview=$preview, isPreviewComplete=$isPreviewComplete, messageContent=$messageContent)"

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // An exact class match is used instead of `is`, so instances of subclasses are never equal
        // to this type.
        if (obj == null || obj.javaClass != CustomerInboxMessageItemModel::class.java) {
            return false
        }
        val other = obj as CustomerInboxMessageItemModel
        return id == other.id
    }

    /**
     * The hash uses only id so it stays consistent with equals; for example, id "a" gives 217 + 97
     * = 314.
     */
    override fun hashCode(): Int = 217 + id.hashCode()

    companion object CREATOR : Parcelable.Creator<CustomerInboxMessageItemModel> {
        // Fields are read in exactly the order writeToParcel wrote them; a null id throws a
        // NullPointerException through `!!`.
        override fun createFromParcel(parcel: Parcel): CustomerInboxMessageItemModel =
            CustomerInboxMessageItemModel(
                id = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                status = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws an IllegalArgumentException if the stored name is not one of
                    // the enum's current constants.
                    CustomerInboxMessageItemStatus.valueOf(parcel.readString()!!)
                },
                actionResponse = parcel.readParcelable(CustomerInboxMessageItemModel::class.java.classLoader),
                deliveryDate = parcel.readSerializable() as Date?,
                subject = parcel.readString(),
                preview = parcel.readString(),
                isPreviewComplete = parcel.readInt() != 0,
                messageContent = parcel.readString(),
            )

        override fun newArray(size: Int): Array<CustomerInboxMessageItemModel?> = arrayOfNulls(size)
    }
}
