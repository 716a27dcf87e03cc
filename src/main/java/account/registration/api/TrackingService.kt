/*
 * Assembles one tracking model from the client config, the default locale, the display metrics and
 * orientation, and the device's build and secure-settings values. build() keeps no state and reads
 * all of these anew on each call, nesting them into device, business-key and referral parts.
 */
package account.registration.api

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import com.evdavio.apiclient.data.models.account.tracking.TrackingAppModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingBusinessKeysModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCarrierModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingCpuModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDeviceModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingDimensionsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingMemoryModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingNetworkModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingOsModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFModel
import com.evdavio.apiclient.data.models.account.tracking.TrackingRAFSource
import com.evdavio.apiclient.data.models.account.tracking.TrackingScreenModel
import com.evdavio.core.api.Config
import java.util.Locale
import javax.inject.Inject

/**
 * Describes this app and device (the tracking dimensions) for a login or a sign-up request; the
 * same description for both kinds.
 */
class TrackingService @Inject constructor(private val context: Context) {

    /**
     * The two kinds of request that a model is built for.
     */
    enum class TrackingType { SIGN_IN, SIGN_UP }

    /**
     * Values are read when it is called, so a rotation or locale change shows up in the next
     * model.
     */
    fun build(type: TrackingType): TrackingModel {
        // Supplies the app name, app version and brand id below.
        val client = Config.clientData
        // A language tag such as en-US; the same tag goes into both the app and the OS parts.
        val locale = Locale.getDefault().toLanguageTag()
        // Pixel sizes follow the current orientation, so a phone might give 1080x2400 in portrait
        // and 2400x1080 in landscape.
        val metrics = context.resources.displayMetrics
        // Anything other than landscape, including an undefined orientation, is reported as
        // portrait.
        val portrait = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        // orEmpty turns a null Android ID, brand, model or release into an empty string; the
        // carrier, memory, geolocation, IP address and user agent are left null.
        val device = TrackingDeviceModel(
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty(),
            type = 1,
            brand = Build.BRAND.orEmpty(),
            model = Build.MODEL.orEmpty(),
            app = TrackingAppModel(client.apiAppName, client.apiAppVersion, locale),
            os = TrackingOsModel("Android", Build.VERSION.RELEASE.orEmpty(), locale, false),
            network = TrackingNetworkModel(TrackingCarrierModel(null, null), 1, null),
            screen = TrackingScreenModel("${metrics.widthPixels}x${metrics.heightPixels}", if (portrait) "portrait" else "landscape"),
            cpu = TrackingCpuModel(),
            memory = TrackingMemoryModel(null, null),
            geolocation = null,
            ipAddress = null,
            userAgent = null,
        )
        // Only the brand id comes from the config; the other arguments are fixed.
        val keys = TrackingBusinessKeysModel(client.apiBrandId, null, null, 1, 2)
        // The referral part carries a source built with its default values.
        return TrackingModel(TrackingDimensionsModel(keys, device), TrackingRAFModel(source = TrackingRAFSource()))
    }
}
