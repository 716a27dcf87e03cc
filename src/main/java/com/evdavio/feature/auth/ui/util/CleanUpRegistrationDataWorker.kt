/*
 * Clears the stored registration data and its timestamp in a one-off background job that runs
 * after a delay. The init block injects the key-value store through the component registry, so the
 * store is set before WorkManager can call doWork. scheduleJob and cancelJob use the same string
 * as the unique work name and as the tag, so cancelJob reaches whatever scheduleJob has queued.
 */
package com.evdavio.feature.auth.ui.util

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di15.ComponentRegistry
import auth.injection.CleanUpWorkerInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.storage2.KeyValueStore

class CleanUpRegistrationDataWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject
    lateinit var preferencesHelper: KeyValueStore

    /**
     * preferencesHelper is lateinit, so doWork would throw UninitializedPropertyAccessException if
     * this injection had not run first.
     */
    init {
        ComponentRegistry.getComponent(CleanUpWorkerInjector::class.java)
            .injectCleanUpWorker(this)
    }

    /**
     * Removes the data key and its time key together, then reports success.
     */
    public override fun doWork(): Result {
        preferencesHelper.remove("REGISTRATION_DATA")
        preferencesHelper.remove("REGISTRATION_DATA_TIME_ADDED")
        return Result.success()
    }

    companion object {
        private const val CLEAN_UP_REGISTRATION_DATA_WORK = "clean_up_registration_data_work"
        /**
         * 1,800,000 milliseconds is 30 minutes.
         */
        private const val INITIAL_DELAY = 1800000L

        fun scheduleJob(context: Context) {
            val workRequest =
                OneTimeWorkRequest.Builder(CleanUpRegistrationDataWorker::class.java)
                    .addTag(CLEAN_UP_REGISTRATION_DATA_WORK)
                    .setInitialDelay(INITIAL_DELAY, TimeUnit.MILLISECONDS)
                    .build()
            val workManager = WorkManager.getInstance(context)
            // REPLACE drops a pending request and restarts the delay: scheduling at minute 0 and
            // again at minute 10 runs the cleanup at minute 40.
            workManager.enqueueUniqueWork(
                CLEAN_UP_REGISTRATION_DATA_WORK,
                ExistingWorkPolicy.REPLACE,
                listOf<OneTimeWorkRequest>(workRequest)
            )
        }

        /**
         * The returned Operation lets the caller wait for the cancellation to finish.
         */
        fun cancelJob(context: Context): Operation {
            return WorkManager.getInstance(context)
                .cancelAllWorkByTag(CLEAN_UP_REGISTRATION_DATA_WORK)
        }
    }
}
