/*
 * Builds one of two objects, each from a module and two providers, chosen by kind. Kind 0 yields
 * the attribution UID as a string, and every other kind wires a ChatDispatcher.
 */
package app.di9

import android.content.Context
import android.os.Handler
import app.di.SharedModule as AttributionModule
import chat.ChatController
import chat.ChatDispatcher
import com.appsflyer.AppsFlyerLib
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import inject.Factory
import inject.Provider2
import javax.inject.Provider
import zendesk.classic.messaging.d_2

class MultiProviderFactory(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val kind: Int,
) : Factory {

  override fun get(): Any {
    when (kind) {
      0 -> {
        val context = firstProvider.get() as Context
        val attributionTrack = secondProvider.get() as AttributionTrack
        module as AttributionModule
        val applicationContext: Context = context.applicationContext
        // When the UID is null, calling toString on the nullable String returns the text "null"
        // rather than throwing.
        val uid: String? = AppsFlyerLib.getInstance().getAppsFlyerUID(applicationContext)
        return uid.toString()
      }
      else -> {
        // In this branch the module is itself a provider, and all three inputs are cast to their
        // expected types before the dispatcher is built.
        val chatController = (module as javax.inject.Provider<*>).get() as ChatController
        val handler = (firstProvider as Provider2).get() as Handler
        val messaging = (secondProvider as Provider2).get() as d_2
        return ChatDispatcher(chatController, handler, messaging)
      }
    }
  }

}
