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
import androidx.fragment.app.L_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import async.AsyncTransform
import camera.CaptureRequestControl
import com.evdavio.bettingapp.BvApplicationBase
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchContract
import com.google.android.gms.tasks.Task
import com.urbanairship.UAirship
import concurrent.FutureAdapter
import io.reactivex.functions.Predicate as Condition
import functions.Mapper
import futures.FutureResult
import http.ResponseParser
import app.di.lambdas.DispatchingFunction
import app.core.factory.Logger2
import app.ui.offers.DispatchFunction
import parcel.Result2
import app.jalvedor.reducer.JalvedorOddsFunction
import app.jalvedor.reducer.PortalConsumer
import results.ResultFunction
import io.reactivex.Observable
import rx.ObservableTransformer
import rx.Output
import rx.SourceStream
import app.ui.screens.BaseListFragment
import state.StateFunction
import tasks.TaskContinuation
import work.PendingWork
import java.io.IOException

/**
 * Shared adapter for many callback interfaces; target is cast to whatever each method expects, and
 * kind chooses the function used by map.
 */
class AirshipAdapter(val target: Any?, val kind: Int) : UAirship.a_2, Mapper, AsyncTransform, ObservableTransformer,
    ActivityResultCallback<Any?>, Condition<Any>, TaskContinuation, ResponseParser, SwipeRefreshLayout.OnRefreshListener,
    OnApplyWindowInsetsListener, FutureAdapter.Resolver {

    /** Returns the channel id only when the request succeeded with status 200. */
    override fun parseResponse(status: Int, headers: LinkedHashMap<*, *>, body: String?): Any? {
        // The cast runs before the status check, so a non-String target throws even for failed
        // requests.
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

    /** Extracts the registration token from the RPC response bundle, mapping error codes to exceptions. */
    override fun then(task: Task<*>): Any {
        target as com.google.firebase.messaging.q_2
        // A missing result bundle is reported the same way as an unavailable service.
        val bundle = task.getResult(IOException::class.java) as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        val token: String? = bundle.getString("registration_id")
        if (token != null) {
            return token
        }
        val unregistered: String? = bundle.getString("unregistered")
        // With neither a token nor an unregistered value, the error key decides which IOException
        // is thrown.
        if (unregistered == null) {
            val error: String? = bundle.getString("error")
            // RST is reported as an instance reset instead of the raw error text.
            if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (error != null) {
                throw IOException(error)
            } else {
                bundle.toString()
                Throwable()
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // The unregistered value is returned in place of a token.
        return unregistered
    }

    /**
     * Kinds 1, 9 and 10 each have their own function and result type; every other kind falls back
     * to ResultFunction.
     */
    override fun map(p0: Any): Any? = when (kind) {
        1 -> (target as StateFunction).invoke(p0) as Output
        9 -> (target as DispatchingFunction).invoke(p0) as SourceStream
        10 -> (target as DispatchingFunction).invoke(p0) as CasinoSearchContract.CasinoSearchResult
        else -> (target as ResultFunction).invoke(p0) as SourceStream
    }

    /**
     * target must be a BvApplicationBase, as passed in by startAirship.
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

        // Tags are written back only when something was added, so an unchanged set causes no
        // update.
        var tagSetChanged = false

        // Add app version as tag
        var appVersion: String?
        try {
            val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            appVersion = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Logger2.log.error(e, "getAppVersionName: Cannot get package info")
            // A missing package leaves the version tag out instead of failing the whole setup.
            appVersion = null
        }
        if (appVersion != null) {
            if (!newTags.contains(appVersion)) {
                newTags.add(appVersion)
                tagSetChanged = true
            }
        }

        // Add prospect tag when there is no named user
        if (namedUser2 == null && !newTags.contains("Prospect")) {
            newTags.add("Prospect")
            tagSetChanged = true
        }

        if (tagSetChanged) {
            // addTags merges with the current channel tags, so tags already on the channel are
            // kept.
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

    override fun test(p0: Any): Boolean = (target as DispatchingFunction).invoke(p0) as Boolean

    /**
     * Each event first passes through the jalvedor odds consumer, then is flat-mapped by the
     * dispatch callback.
     */
    override fun apply(events: Observable<*>): Observable<*> = events.doOnNext(PortalConsumer(JalvedorOddsFunction(target as MiniJalvedorPresenter, 0), 0)).flatMap(
        CallbackAdapter(DispatchFunction(2), 1)
    )

    override fun apply(o: Any?): FutureResult = (target as PendingWork).tracker.toFuture()

    /**
     * Returns a fixed label at once while the clearing work runs on the control's executor.
     */
    override fun clearCaptureOptions(payload: FutureAdapter.Completer): Any {
        val control = target as CaptureRequestControl
        control.executor.execute(L_2(3, control, payload))
        return "clearCaptureRequestOptions"
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val activity = target as AuthenticationActivity
        // An Empty opening mode uses only type h insets; any other mode combines types c and h.
        val bars = insets.getInsets(
            if (activity.openingMode is Result2.Empty
            )
                WindowInsetsCompat.Type.h()
            else (WindowInsetsCompat.Type.c() or WindowInsetsCompat.Type.h())
        )
        val mContentView: View = activity.findViewById(android.R.id.content)
        // Throws when the content view's layout params are not margin params.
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
        // The margins absorb the bars, and the returned insets have them removed so children do
        // not apply them again.
        return insets.inset(bars)
    }

}
