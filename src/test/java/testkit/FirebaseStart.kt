package testkit

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Starts the default FirebaseApp from the app's google-services values, as the Application does at start
 * (BvApplicationBase). Tests whose path reaches the app's analytics (app.analytics.LimitAnalytics takes
 * Crashlytics when first used) call it first: in a test JVM the first use without it would leave that class
 * unusable for every later test. Crashlytics' crash handler is taken back out, so that an exception left on a
 * background thread by a later test does not end the test JVM.
 */
fun startFirebase(context: Context) {
    if (FirebaseApp.getApps(context).isEmpty()) {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        FirebaseApp.initializeApp(context)
        FirebaseCrashlytics.getInstance()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}
