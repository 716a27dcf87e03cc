/*
 * On positive click, posts a TwoFactorEvent with the bound device's id (empty if null) and whether
 * that id equals the holder's current device id; the item must be a DeviceItem.
 */
package views

import app.phone.country.TwoFactorEvent
import app.registration.validation.DeviceItem
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.feature.auth.ui.views.recyclerview.holder.TrustedDeviceViewHolder

internal class TrustedDeviceDialogListener(val viewHolder: TrustedDeviceViewHolder) : DefaultNotificationDialog.DefaultNotificationDialogListener
{
    override fun onPositiveClick() {
        viewHolder.bus.post(TwoFactorEvent((viewHolder.getItem() as DeviceItem).data.id.orEmpty(),
                viewHolder.currentDeviceId == (viewHolder.getItem() as DeviceItem).data.id))
    }
}
