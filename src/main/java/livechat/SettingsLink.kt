package livechat

import android.view.View
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import app.storage2.KeyValueStore

/** Binds the live-chat settings link held by this layout (see account.format.bindSettingsLink). */
fun View.bindSettingsLink(
    bus: Bus,
    localStorage: KeyValueStore,
    linkToShowKey: String?,
    featureFlag: FeatureFlag,
) = account.format.bindSettingsLink(this, bus, localStorage, linkToShowKey, featureFlag)
