package app.di9

import android.content.Context
import app.di.SharedModule as AttributionModule
import com.appsflyer.AppsFlyerLib
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import inject.Factory
import javax.inject.Provider

/**
 * Every kind returns the attribution UID string (the app asks for kind 0 only).
 */
class MultiProviderFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int,
) : Factory {

  override fun get(): Any {
    when (kind) {
      else -> {  // kind 0
        val context = firstProvider.get() as Context
        val attributionTrack = secondProvider.get() as AttributionTrack
        module as AttributionModule
        val applicationContext: Context = context.applicationContext
        val uid: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        // A null UID turns into the text "null", so this branch never returns null.
        return uid.toString()
      }
    }
  }

}
