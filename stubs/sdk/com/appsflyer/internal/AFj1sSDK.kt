// Stand-in for AppsFlyer's internal task queue (the SDK is not served here): the project's merged
// dispatchers hand it tasks through its static helpers; each runs the task on the queue's own thread.
package com.appsflyer.internal

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AFj1sSDK {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        @JvmStatic fun a(queue: AFj1sSDK, task: Runnable) = queue.executor.execute(task)
        @JvmStatic fun c(queue: AFj1sSDK, task: Runnable) = queue.executor.execute(task)
        @JvmStatic fun d(queue: AFj1sSDK, task: Runnable) = queue.executor.execute(task)
        @JvmStatic fun e(queue: AFj1sSDK, task: Runnable) = queue.executor.execute(task)
    }
}
