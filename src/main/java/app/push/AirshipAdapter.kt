/*
 * Holds the push setup callback that PushManagerImpl passes to UAirship.h, along with unrelated
 * callbacks that the same class serves elsewhere. The setup registers listeners and installs a
 * PushReceiver bound to the application. It also tags the channel with the app version, and with
 * Prospect when there is no named user. It then sets the notification extender and logs the
 * channel id. Each other method casts target to the type it needs and delegates to it, so an
 * instance works only for the callbacks that match its target.
 */
package app.push

import app.adapters.CallbackAdapter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evdavio.bettingapp.BvApplicationBase
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchResult
import com.urbanairship.UAirship
import io.reactivex.functions.Predicate as Condition
import functions.Mapper
import app.di.lambdas.DispatchingFunction
import app.core.factory.Logger2
import app.ui.offers.DispatchFunction
import parcel.Result2
import app.jalvedor.reducer.JalvedorOddsFunction
import app.jalvedor.reducer.PortalConsumer
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import reactive.StreamSource as SourceStream
import app.ui.screens.BaseListFragment

/**
 * target is cast separately in each callback, so a target of the wrong type only fails, with
 * ClassCastException, when that callback runs.
 */
class AirshipAdapter(val target: Any?, val kind: Int) : UAirship.a_2, Mapper,
    ActivityResultCallback<Any?>, Condition<Any>, SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener {

    /** Returns the channel id only when the request succeeded with status 200. */
    fun parseResponse(status: Int, headers: LinkedHashMap<*, *>, body: String?): Any? {
        // The cast runs before the status check, so a non-String target throws even for a failed
        // request, while a status such as 204 returns null.
        val channelId = target as String
        if (status != 200) return null
        return channelId
    }

    override fun onActivityResult(result: Any?) {
        MainActivity.processActivityResult(
            (target as MainActivity),
            result as ActivityResult
        )
    }

    /**
     * Kinds 9 and 10 each have their own function and result type (kind 1 and the ResultFunction
     * fallback: AirshipAdapterOtherVersionCases.kt).
     */
    override fun apply(p0: Any): Any? = when (kind) {
        // Kinds 9 and 10 call the same function type and differ only in the result type that the
        // cast demands.
        9 -> (target as DispatchingFunction).invoke(p0) as SourceStream
        10 -> (target as DispatchingFunction).invoke(p0) as CasinoSearchResult
        else -> throw IllegalStateException("unknown kind")
    }

    /**
     * The named user and the current tags are read before any tag change is made. The notification
     * extender is attached through the airship argument, while the other steps use fresh
     * UAirship.g() lookups.
     */
    override fun f(airship: UAirship) {
        val airship1 = UAirship.g()

        airship1.h.l.add(ChannelRegistrationListener())

        // Log push notification status changes
        airship1.g.B.c.add(NotificationStatusListener())

        val application = target as BvApplicationBase
        val receiver = PushReceiver(application)
        airship1.g.q = receiver
        airship1.g.s.add(receiver)

        val airship2 = UAirship.g()
        airship2.g.l()

        val channel = airship2.h
        if (channel.p) {
            channel.p = false
            channel.e(2)
        }
        airship2.h.o = true

        // Named user
        val namedUser2: String? = UAirship.g().p.j.n()

        // Channel tags
        val newTags = LinkedHashSet(UAirship.g().h.f())

        // Tracks whether newTags gained anything, so ChannelTags.addTags is called only when a tag
        // was actually added.
        var tagSetChanged = false

        // Add app version as tag
        var appVersion: String?
        try {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            appVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.log.error(e, "getAppVersionName: Cannot get package info")
            appVersion = null
        }
        // A failed package lookup and a null versionName both skip the version tag.
        if (appVersion != null) {
            if (!newTags.contains(appVersion)) {
                newTags.add(appVersion)
                tagSetChanged = true
            }
        }

        // Add prospect tag when there is no named user
        if (namedUser2 == null && !newTags.contains("Prospect")) {
            // For example, with no named user and current tags {"1.0"}, the set becomes {"1.0",
            // "Prospect"}; PushManagerImpl.setNamedUser later removes Prospect again.
            newTags.add("Prospect")
            tagSetChanged = true
        }

        if (tagSetChanged) {
            // newTags already contains the current tags, so addTags merges it with a fresh read of
            // those tags and writes the union.
            ChannelTags.addTags(newTags)
        }

        // Notification builder extender
        airship.g.i = NotificationExtender(application.applicationContext, airship.airshipConfigOptions)

        val extras = emptyMap<String, String>()
        airship.g.l()
        // Iterates an always-empty map
        for (entry in extras.entries) {
        }

        // Write channel ID to log
        Logger2.log.info("My Application Channel ID: %s", UAirship.g().h.h.c())

    }

    override fun onRefresh() = (target as BaseListFragment).onRefresh()

    /**
     * The function's result must be a Boolean, or the cast throws.
     */
    override fun test(p0: Any): Boolean = (target as DispatchingFunction).invoke(p0) as Boolean

    /**
     * Each event first passes through the jalvedor odds consumer, then is flat-mapped by the
     * dispatch callback.
     */
    fun apply(events: Observable<*>): Observable<*> = events.doOnNext(PortalConsumer(JalvedorOddsFunction(target as MiniJalvedorPresenter, 0), 0)).flatMap(
        CallbackAdapter(DispatchFunction(2), 1) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
    )

    /**
     * Applies the chosen insets as margins on the content view and returns the insets with that
     * amount subtracted, so the same space is not applied twice further down.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as AuthenticationActivity
        // An Empty opening mode uses only the system bars; any other mode adds the keyboard (ime).
        val bars = insets.getInsets(
            if (activity.openingMode is Result2.Empty
            )
                WindowInsetsCompat.Type.systemBars()
            else (WindowInsetsCompat.Type.ime() or WindowInsetsCompat.Type.systemBars())
        )
        val mContentView: View = activity.findViewById(android.R.id.content)
        // A null layout params object raises the explicit NullPointerException, and params of any
        // other type fail the cast.
        val newLayoutParams =
            mContentView.getLayoutParams() as ViewGroup.MarginLayoutParams?
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
        newLayoutParams.setMargins(
            bars.left,
            bars.top,
            bars.right,
            bars.bottom
        )
        mContentView.setLayoutParams(newLayoutParams)
        return insets.inset(bars)
    }

}
