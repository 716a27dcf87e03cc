package testkit

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * Starts the default FirebaseApp as the manifest's FirebaseInitProvider does in the app. Robolectric keeps a class's
 * static state for all tests of a run, so every test that may reach app.analytics.LimitAnalytics (through
 * AnalyticsEvents.logNonFatal) calls this first; otherwise the first such test fixes its initializer's failure for all.
 * Crashlytics hands uncaught exceptions on to the default handler it finds, and ends the process when there is none:
 * Android always has one, a plain JVM does not, so one that prints is set first (a late socket failure on a client
 * thread would otherwise end the whole test run).
 */
fun startFirebase(app: Context) {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
    if (FirebaseApp.getApps(app).isEmpty()) {
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("stand-in").setApiKey("stand-in").build())
    }
}
