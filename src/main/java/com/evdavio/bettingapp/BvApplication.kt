/*
 * Supplies the app's server settings at startup. It registers client identity data with Config,
 * stores the base API URL and initialises Config with it and the API key. It then resolves and
 * applies the CDN URL and a licence id.
 */
package com.evdavio.bettingapp

import app.core.factory.Logger2
import android.os.Build
import app.core.ErrorResources
import app.core.NoReadTimeoutConfig
import app.device.DeviceIdProvider
import app.storage2.KeyValueStore
import com.evdavio.core.api.ClientData
import com.evdavio.core.api.Config

class BvApplication : BvApplicationBase() {
    override fun initLocalStorage(localStorage: KeyValueStore) {
        Logger2.logInfo("Initialize BV Servers from Constants")

        Config.updateClientData(
            ClientData(
                getString(R.string.bv_api_dsn),
                "6.44.1.17333053",
                getString(R.string.bv_api_client_id),
                getString(R.string.bv_api_client_key),
                resources.displayMetrics.density.toString(),
                DeviceIdProvider.getDeviceId(this),
                Build.VERSION.RELEASE,
                "PlayStore"
            )
        )
        // The base URL is written to storage on every start, so the resource value always replaces
        // any previously stored one.
        val baseApiUrl = getString(R.string.bv_api_base_url)
        localStorage.putString("PREFERENCE_KEY_BASE_API_URL", baseApiUrl)
        val bvApiKey = getString(R.string.bv_api_key)
        Config.init(this, baseApiUrl, bvApiKey, ErrorResources, NoReadTimeoutConfig)

        val defaultCdnUrl = getString(R.string.cdn_url)
        // A stored CDN URL takes precedence over the resource default. The default is saved only
        // when the stored entry reads as empty, so a URL written elsewhere survives restarts.
        val cdnUrl = localStorage.getString("PREFERENCE_KEY_CDN_URL", defaultCdnUrl)
        if (localStorage.getStringOrEmpty("PREFERENCE_KEY_CDN_URL").isEmpty()) {
            localStorage.putString("PREFERENCE_KEY_CDN_URL", cdnUrl)
        }
        Logger2.logFormatted("Cdn Url: %s", cdnUrl)
        Config.updateCdnUrl(localStorage.getString("PREFERENCE_KEY_CDN_URL", cdnUrl))
        Config.storeLicenceId("6".toLong())
    }
}
