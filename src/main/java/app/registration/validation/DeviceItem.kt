package app.registration.validation

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.account.DeviceModel

/**
 * One trusted device in the 2FA settings' device list: TwoFactorSettingsPresenter makes one per
 * device of the server's answer, and TrustedDeviceViewHolder shows it (the row layout that
 * app.rows4.JalvedorRowFactory renders).
 */
class DeviceItem(val data: DeviceModel) : Renderable {
    override val renderableId: Int
        get() = R.layout.layout_2131623971
}
