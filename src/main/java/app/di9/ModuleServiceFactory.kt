package app.di9

import android.content.Context
import app.factory2.KoinHolder
import app.factory2.ModuleProvider
import app.storage2.KeyValueStore
import app.di.SharedModule as AttributionModule
import app.feedback.cta.FeedbackNavigation as CdnUrlBuilder
import com.evdavio.commons.presentation.di.modules.KoinProvider
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.feature.offers.data.OffersRepository
import inject.Factory
import javax.inject.Provider
import localstorage.LocalStorageFactory
import offers.DefaultGetWalletListUseCase
import app.di20.KoinComponentImpl

/**
 * kind selects what get() builds, and module and provider are cast to that branch's types. A
 * mismatched pair throws ClassCastException.
 */
class ModuleServiceFactory(
    val module: Any,
    val provider: Provider<*>,
    val kind: Int,
) : Factory {

  /**
   * Always builds kind 4. The provider argument comes first here but is stored second.
   */
  constructor(provider: Provider<*>, moduleProvider: ModuleProvider) : this(moduleProvider, provider, 4)

  override fun get(): Any {
    when (kind) {
      0 -> {
        val context = provider.get() as Context
        // The cast only checks the module type; its value is not used further.
        module as AttributionModule
        // The application context is used so that no short-lived Context is handed on.
        val applicationContext: Context = context.applicationContext
        return AttributionTrack(applicationContext)
      }
      1 -> {
        val localStorage: KeyValueStore =
            LocalStorageFactory.provideLocalStorage((provider as LocalStorageFactory).module as KoinComponentImpl)
        val holder = module as KoinHolder
        // The CDN domain is read on every get(), so each call sees the value stored at that time.
        val cdnDomain = localStorage.getStringOrEmpty("CDN_DOMAIN_PREF_KEY")
        val config = holder.applicationContext
        return CdnUrlBuilder(config, cdnDomain)
      }
      else -> {  // kind 4
        val offersRepository = provider.get() as OffersRepository
        val accountManagerProxy =
            ModuleProvider.resolveAccountManager((module as ModuleProvider).module as KoinProvider)
        return DefaultGetWalletListUseCase(offersRepository, accountManagerProxy)
      }
    }
  }


}
