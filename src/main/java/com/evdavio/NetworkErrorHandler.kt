/*
 * Watches network and maintenance status for each qualifying activity as it is created, showing
 * snackbars on slow or bad connections and, under maintenance, closing the task, opening
 * MaintenanceActivity and scheduling ServiceChecker. ServiceChecker polls the features endpoint,
 * retrying on a 503 or I/O error and otherwise posting a notification through NetworkNotifier that
 * relaunches the app. A later non-maintenance status cancels that notification and all work tagged
 * Maintenance, so the channel id, notification id and tag tie these paths together.
 */
package com.evdavio

import app.compat.collectWithLifecycle
import app.core.factory.Logger2 as AppLogger
import toast.SnackbarType
import toast.showErrorSnackbarRes

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.evdavio.commons.presentation.views.activities.MaintenanceActivity
import com.evdavio.core.api.API
import com.evdavio.core.api.Config
import com.evdavio.core.api.MaintenanceCheckBypassable
import com.evdavio.core.api.retrofit.MaintenanceStatus
import com.evdavio.core.api.retrofit.NetworkErrors
import com.evdavio.core.api.retrofit.NetworkStatus
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Request
import okhttp3.Response

class NetworkErrorHandler {
    /**
     * Constructing one also creates the notification channel, so the channel exists before
     * showMaintenanceNotification posts to it.
     */
    class NetworkNotifier(context: Context) {
        val context: Context
        public fun showMaintenanceNotification() {
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_evdavio_small_logo)
                    .setContentTitle(context.getString(R.string.res_0x7f120135_maintenance_notification_title))
                    .setContentText(context.getString(R.string.res_0x7f120134_maintenance_notification_message))

            // Tapping the notification clears any existing task and starts the launcher activity
            // fresh; if the package has no launch intent this throws instead of posting.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            } ?: throw IllegalArgumentException("Required value was null.")

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls, and
            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            builder.setContentIntent(pendingIntent)
                    .setColor(Color.WHITE)
                    .setAutoCancel(true)
            notificationManager.notify(NOTIFICATION_ID, builder.build())
            AppLogger.log("push notification was shown")
        }

        init {
            this.context = context
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification_channel_title), NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Run by WorkManager after the delay set when maintenance is detected; the URL is the API
     * base, then the client language, then /features.
     */
    class ServiceChecker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
        override fun doWork(): Result {
            AppLogger.log("worker is running")
            val request: Request = Request.Builder()
                    .url(Config.apiBaseUri.toString() + "/" + Config.clientData.apiLanguage + "/features")
                    .build()
            return try {
                val response: Response = FirebasePerfOkHttpClient.execute(API.okHttpClient.newCall(request))
                response.close()
                // A 503 is treated as still under maintenance, so WorkManager reschedules per the
                // linear backoff; any other status code notifies the user and ends the work.
                if (response.code == 503) {
                    Result.retry()
                } else {
                    NetworkNotifier(applicationContext).showMaintenanceNotification()
                    Result.success()
                }
            } catch (e: IOException) {
                // Network failures also retry rather than fail, so checking continues until a
                // non-503 response arrives or the work is cancelled by tag.
                Result.retry()
            }
        }
    }

    class MaintenanceLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Activities that are not AppCompatActivity, or that implement
            // MaintenanceCheckBypassable, get neither of the collections below.
            if (activity !is AppCompatActivity) return
            if (activity is MaintenanceCheckBypassable) return

            // Collection follows this activity's STARTED state; the predicate accepts only slow
            // and bad connection statuses, each of which shows its own error snackbar.
            activity.collectWithLifecycle(
                    NetworkErrors.getNetworkStatus(10000) { networkStatus: NetworkStatus ->
                        networkStatus is NetworkStatus.SlowConnection || networkStatus is NetworkStatus.BadConnection
                    },
                    Lifecycle.State.STARTED) { networkStatus: NetworkStatus ->
                if (networkStatus is NetworkStatus.SlowConnection) {
                    showErrorSnackbarRes(activity, R.string.res_0x7f120001_api_status_slow_connection, SnackbarType.ErrorType)
                }
                if (networkStatus is NetworkStatus.BadConnection) {
                    showErrorSnackbarRes(activity, R.string.res_0x7f120000_api_status_bad_connection, SnackbarType.ErrorType)
                }
            }

            activity.collectWithLifecycle(
                    NetworkErrors.getMaintenanceStatus(3000),
                    Lifecycle.State.STARTED) { maintenanceMode: MaintenanceStatus ->
                AppLogger.log("maintenance: " + maintenanceMode.isUnderMaintenance + " " + maintenanceMode.message)
                // Each maintenance emission enqueues a new one-time ServiceChecker: first run
                // after 5 minutes, then, on retry, linear backoff of 5, 10, 15 minutes and so on.
                if (maintenanceMode.isUnderMaintenance) {
                    AppLogger.log("scheduled worker")
                    val instance: WorkManager = WorkManager.getInstance(activity)
                    val workRequest: WorkRequest = OneTimeWorkRequest.Builder(ServiceChecker::class.java)
                            .addTag("Maintenance")
                            .setInitialDelay(WORK_REQUEST_INTERVAL, TimeUnit.MINUTES)
                            .setBackoffCriteria(BackoffPolicy.LINEAR, WORK_REQUEST_RETRY_INTERVAL, TimeUnit.MINUTES)
                            .build()
                    instance.enqueue(listOf(workRequest))
                    // finishAffinity closes this activity and those below it in the task before
                    // MaintenanceActivity opens, so back navigation cannot return to them.
                    ActivityCompat.finishAffinity(activity)
                    activity.startActivity(Intent(activity, MaintenanceActivity::class.java))
                } else {
                    // When not under maintenance, the channel is ensured, any posted maintenance
                    // notification is removed by its shared id, and pending checks are cancelled
                    // by tag.
                    val notificationManager: NotificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL_ID, activity.getString(R.string.notification_channel_title), NotificationManager.IMPORTANCE_DEFAULT))
                    val notificationManager2: NotificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager2.cancel(NOTIFICATION_ID)
                    AppLogger.log("push notification was hidden")
                    AppLogger.log("cancelled worker")
                    val instance: WorkManager = WorkManager.getInstance(activity)
                    instance.cancelAllWorkByTag("Maintenance")
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private const val NOTIFICATION_CHANNEL_ID = "evdavio_maintenance_channel"
        /**
         * Shared by notify in NetworkNotifier and cancel in the non-maintenance branch, so the two
         * always address the same notification.
         */
        private const val NOTIFICATION_ID = -906252240
        /**
         * Both intervals are in minutes: the initial delay before the first check and the linear
         * backoff step between retries.
         */
        private const val WORK_REQUEST_INTERVAL = 5L
        private const val WORK_REQUEST_RETRY_INTERVAL = 5L

        /**
         * Register with the Application before activities are created, so every later qualifying
         * activity gets the checks.
         */
        fun init(app: Application) {
            val callbacks = MaintenanceLifecycleCallbacks()
            app.registerActivityLifecycleCallbacks(callbacks)
        }
    }
}
