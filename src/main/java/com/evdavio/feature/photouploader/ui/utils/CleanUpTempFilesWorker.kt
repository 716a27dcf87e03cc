/*
 * A WorkManager job that runs CleanUpRepository.cleanUp and then reports success. The init block
 * injects the repository from PhotoUploaderComponent, so it is set before doWork can run. Any
 * exception thrown by cleanUp propagates out of doWork.
 */
package com.evdavio.feature.photouploader.ui.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import nb.ComponentProvider
import uw.CleanUpRepository
import yw.PhotoUploaderComponent

class CleanUpTempFilesWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var repo: CleanUpRepository

    init {
        ComponentProvider.get<PhotoUploaderComponent>().apply {
            inject(this@CleanUpTempFilesWorker)
        }
    }

    override suspend fun doWork(): Result {
        repo.cleanUp()
        return Result.success()
    }
}
