package app.view

import android.os.Parcel
import android.os.Parcelable
import app.responsibility.SelfExclusionCard
import app.callbacks.Action
import dialog.SuccessDialogData

interface ConfirmDialogView {
    
	fun showDialog()
	
	fun dismissDialog()
	
	fun setDialogEnabled(enabled: Boolean)
	
	fun setDialogMessage(message: String?)
	
	fun setDialogTitle(title: String?)
	
	fun onDialogConfirmed()
	
	fun setDialogCancelable(cancelable: Boolean)
	
	fun setActionView(data: ConfirmDialogData)
	
	fun showDialogState(type: SelfExclusionCard)
	
	fun showDialogData(data: SuccessDialogData)
	
	fun onDialogRejected(data: Action)
	
	fun onDialogAccepted(data: Action)
	
	fun onDialogClosed()
	
	data class ConfirmDialogData(
		val title: String?, val message: String?,
		val positive: String?, val negative: String?,
		val periodId: String, val causeId: String?
	) : Parcelable {
		companion object {
			
			@JvmField
			val CREATOR: Parcelable.Creator<ConfirmDialogData> = object : Parcelable.Creator<ConfirmDialogData> {
				override fun createFromParcel(parcel: Parcel): ConfirmDialogData {
					// Reads follow the order of writeToParcel; the fifth is periodId and throws if
					// null.
					return ConfirmDialogData(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString()!!,
						parcel.readString()
					)
				}
				
				override fun newArray(size: Int): Array<ConfirmDialogData?> {
					return arrayOfNulls(size)
				}
			}
		}
		
		// 0: no file descriptors are written.
		override fun describeContents(): Int {
			return 0
		}
		
		// Order must match createFromParcel; adding or moving a field means changing both.
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(title)
			dest.writeString(message)
			dest.writeString(positive)
			dest.writeString(negative)
			dest.writeString(periodId)
			dest.writeString(causeId)
		}
	}
}
