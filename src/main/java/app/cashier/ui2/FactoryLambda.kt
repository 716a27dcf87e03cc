/*
 * Each call runs the branch that caseIndex selects on the captured target. The branches start
 * content loading, get activity-scoped view models, build components from freshly made modules,
 * read a dialog or a feature flag, or size a Coil memory cache from device memory. The component
 * and cache branches build new objects on every call. The view-model branches get the instance
 * that the activity's store already holds, if there is one.
 */
package app.cashier.ui2

import analytics.AnalyticsModule
import analytics.logger.AppDependencies
import app.cashier.di.CashierInjector
import android.app.ActivityManager
import androidx.lifecycle.ViewModelProvider
import calrinex.CalriNexFiltersComponent
import app.bindings2.StatusBindings
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.cashier.ui.viewmodel.ManagePaymentViewModel
import com.evdavio.feature.obrevo.ui.viewmodels.TimeoutBannerViewModel
import com.evdavio.feature.obrevo.ui.views.fragments.TimeOutBannerFragment
import com.evdavio.rdl.RDLSettingsRowFragment
import com.evdavio.rdl.RdlViewModel
import com.google.android.gms.internal.measurement.h0_2
import app.util2.MiscUtils as CoreModule
import data.DataModule
import app.di.ValueUtils
import app.jalvedor.events.LayoutUtils
import app.di2.SharedUtils
import rentaza.ModelMapperRegistry
import app.evtavio.di.EvtaVioComponent
import app.ui.adapters2.AdapterDelegates
import bindings.RendererBindings
import auth.injection.AuthComponentImpl
import rendererconfig.RendererConfigModule
import services.ServiceModule
import app.support.RowUtils
import velderio.di2.VelderioModule
import analytics.logger.ProviderFactory as StatusBaseFactory
import analytics.logger.ComponentFactory as StatusCombinedFactory
import statuscomponent.StatusComponent
import analytics.logger.ServiceFactory as StatusDerivedFactory
import analytics.logger.ProductRules as StatusModule
import bindings.ViewBindings

class FactoryLambda(val target: Any?, val caseIndex: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        (target as ManagePaymentViewModel).getContent()
        return Unit
      }
      1 -> {
        val fragment = target as TimeOutBannerFragment
        val factory = fragment.viewModelFactory
        val activity = fragment.requireActivity()
        // Scoping to the activity instead of the fragment gives the same TimeoutBannerViewModel to
        // every owner in that activity, and it outlives the fragment.
        return ViewModelProvider(activity, factory).get(TimeoutBannerViewModel::class.java)
      }
      2 -> {
        val dependencies = (target as StatusBindings).dependencies as AppDependencies
        val module = StatusModule(0)
        val component = StatusComponent()
        // This must be set before it is read back into dependencyProvider below.
        component.dependencyProvider = StatusComponent.DependencyProvider(dependencies)
        // DoubleCheck.provider memoizes the factory, so each such provider creates its value at
        // most once.
        val baseProvider = dagger.internal.DoubleCheck.provider(StatusBaseFactory(module, 0))
        val dependencyProvider = component.dependencyProvider
        dagger.internal.DoubleCheck.provider(StatusCombinedFactory(module, dependencyProvider, baseProvider, 0))
        val secondaryProvider = StatusComponent.SecondaryDependencyProvider(dependencies)
        dagger.internal.DoubleCheck.provider(StatusDerivedFactory(module, secondaryProvider, 0))
        return component
      }
      3 -> {
        val appComponent = (target as AdapterDelegates).dependencies
        val sharedModule = RowUtils(8)
        return EvtaVioComponent(sharedModule, appComponent)
      }
      4 -> {
        val fragment = target as RDLSettingsRowFragment
        val factory = fragment.viewModelFactory
        val activity = fragment.requireActivity()
        // Same activity scoping as the timeout banner case, so the RdlViewModel is shared across
        // the activity.
        return ViewModelProvider(activity, factory).get(RdlViewModel::class.java)
      }
      5 -> {
        val context = target as android.content.Context
        // Share of the app's memory given to the cache; smaller on low-RAM devices
        var percent = 0.2
        try {
          // A null service makes !! throw, and the catch then leaves percent at 0.2.
          val manager = androidx.core.content.ContextCompat.getSystemService(context, ActivityManager::class.java)!!
          if (manager.isLowRamDevice) {
            percent = 0.15
          }
        } catch (e: Exception) {
        }

        var size = 0
        if (percent > 0.0) {
          // This 256 MB fallback is used when the memory class can't be read.
          var memoryClass = 256
          try {
            val manager = androidx.core.content.ContextCompat.getSystemService(context, ActivityManager::class.java)!!
            // 0x100000 is the large heap flag of the application info
            memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass else manager.memoryClass
          } catch (e: Exception) {
          }
          val bytesPerUnit = 1024.0
          // The memory class is in megabytes, so it is scaled by 1024 twice. For example, 0.2 ×
          // 256 × 1048576 = 53687091.2, which becomes 53687091 bytes. A low-RAM device with class
          // 128 gives 0.15 × 128 × 1048576 = 20132659 bytes.
          size = (percent * memoryClass * bytesPerUnit * bytesPerUnit).toInt()
        }

        // A size of zero or less keeps no strong references, only the weak ones.
        return coil.memory.MemoryCache.Builder(context).maxSizeBytes(size).strongReferencesEnabled(size > 0).build()
      }
      6 -> {
        // Gives back the activity's existing dialog and doesn't create one.
        return (target as MainActivity).pushyNotificationDialog
      }
      7 -> {
        val registry = target as ModelMapperRegistry
        // The cashier injectors of the registry, built over its dependencies.
        return CashierInjector(registry)
      }
      8 -> {
        val activity = target as AuthenticationActivity
        // The result is a Boolean: whether that web login and registration flag is on.
        return activity.featureFlag.isEnabled("AD_5434_WEB_LOGIN_AND_REGISTRATION")
      }
      9 -> {
        val rendererBindings = target as RendererBindings
        // Each module is built new with fixed arguments on every call, so no module instance is
        // shared between calls.
        val coreModule = CoreModule(15)
        val serviceModule = ServiceModule(7)
        val dependencies = rendererBindings.appComponent
        val configModule = RendererConfigModule()
        val viewBindings = ViewBindings()
        val dataModule = DataModule(5)
        val analyticsModule = AnalyticsModule(7)
        val featureModule = SharedUtils(21)
        val measurement = h0_2()
        // The auth component (its constructor takes the modules in this order).
        return AuthComponentImpl(viewBindings, dataModule, coreModule, configModule, serviceModule, analyticsModule, featureModule, measurement, dependencies)
      }
      else -> {
        // This branch covers every caseIndex other than 0 through 9.
        val appComponent = (target as VelderioModule).appComponent
        val layoutUtils = LayoutUtils(1)
        val valueUtils = ValueUtils(0)
        return CalriNexFiltersComponent(valueUtils, layoutUtils, appComponent)
      }
    }
  }
}
