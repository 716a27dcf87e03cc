package testkit

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's start, as the README's start command runs it: the launcher (SplashActivity, under the manifest's
 * Application) and then the screen it hands on to, built from the intent it started. The backend stand-in must be
 * listening on the port of the app's settings (bv_api_base_url: BackendStub.start(18080)) first.
 */
fun startApp(): ActivityController<out Activity> {
    // Spinners select as on a device (the listener hears a changed position after layout), not on every setSelection:
    // the deposit limits form sets its spinner from what the listener reports, which would never end.
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    // Crashlytics, started by the app, ends the process on an uncaught exception when it finds no default handler
    // (Android always has one): a late socket failure on a client thread of an ended test would end the whole run.
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
    idleUntil { shadowOf(splash.get()).peekNextStartedActivity() != null }
    val next = shadowOf(splash.get()).nextStartedActivity ?: error("the launcher started no screen")
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(next.component!!.className) as Class<Activity>
    val controller = Robolectric.buildActivity(screen, next).setup()
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** The permissions that an unrooted splash asks for (location, notifications) granted and a fix in London (network and GPS). */
fun locateInLondon() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.POST_NOTIFICATIONS)
    val locations = shadowOf(app.getSystemService(LocationManager::class.java))
    locations.setLocationEnabled(true)
    listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER).forEach { provider ->
        locations.setProviderEnabled(provider, true)
        locations.simulateLocation(Location(provider).apply {
            latitude = 51.5; longitude = -0.12; accuracy = 50f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}

/**
 * Ends a started app, so that the next test's Application can start again in this JVM: the bet slip's component is
 * process-wide and refuses a second start (Koin stays, as testkit/Koin.kt keeps one Koin for the JVM).
 */
fun stopApp() {
    // The ended app's calls end with it, as at a process's end: a call still in flight (e.g. one that the app's retry
    // interceptor sends again a second after a 401) would otherwise reach the next test's stand-in, and its 401 would
    // sign the next test's session out through the process-wide bus.
    com.evdavio.core.api.API.okHttpClient.dispatcher.cancelAll()
    // The app's bus is process-wide too: the ended app's subscribers and sticky events leave it, as at a process's end.
    val bus = app.bus3.EventBusWrapper.getDefaultBus()
    val subscribers = org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("typesBySubscriber")
        .apply { isAccessible = true }.get(bus) as Map<*, *>
    subscribers.keys.toList().forEach { bus.unregister(it) }
    bus.removeAllStickyEvents()
    // The account state is process-wide as well: the ended app's session ends with it (a next app would send its
    // token to a new stand-in, whose refusal signs the next test's session out).
    com.evdavio.core.accountmanager.AccountManagerProxy.getInstance().signOut()
    // So is the odds format that a signed-in account's settings chose.
    com.evdavio.feature.mibetra.domain.MibeTra.oddsType = mibetra.OddsConstants.DECIMAL_PLACES
    val holder = com.evdavio.feature.jalvedor.ui.di.components.JalvedorComponent::class.java
    val field = (holder.declaredFields + holder.declaredClasses.flatMap { it.declaredFields.toList() })
        .first { it.name == "component" }
    field.isAccessible = true
    field.set(if (java.lang.reflect.Modifier.isStatic(field.modifiers)) null else holder.getField("Companion").get(null), null)
    // So is the search screens' component.
    val search = com.evdavio.feature.search.ui.di.components.SearchComponent::class.java
    val searchField = (search.declaredFields + search.declaredClasses.flatMap { it.declaredFields.toList() }).first { it.name == "component" }
    searchField.isAccessible = true
    searchField.set(if (java.lang.reflect.Modifier.isStatic(searchField.modifiers)) null else search.getField("Companion").get(null), null)
    // So are the singles of the JVM's one Koin (a process's end drops them all): the next app makes its own on its own
    // objects. Kept, the app's key-value store would read the ended app's preferences (e.g. the bets page's last shown
    // tab), and the account hub's repository (MyAccountRepositoryImpl) would ask with the first app's Retrofit, whose
    // token interceptor no later login reaches (Config.updateToken sets the current app's): its 401s, retried a second
    // later, would sign the next test's session out.
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    org.koin.core.context.GlobalContext.getOrNull()?.instanceRegistry?.instances?.values?.distinct()
        ?.filterIsInstance<org.koin.core.instance.SingleInstanceFactory<*>>()?.forEach { it.dropAll() }
    // So is the history file repository: its services are made again from the next app's Retrofit and push gateway.
    val history = com.evdavio.tortavex.HistoryFileRepositoryImpl.instance
    mapOf("historyService" to app.tortavex.impl.HistoryApiServiceProvider(), "pushGatewayService" to app.tortavex.impl.PushGatewayServiceProvider())
        .forEach { (name, made) -> history.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(history, lazy(made)) }
}
