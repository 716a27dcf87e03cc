package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** Where a remote call puts its result: the Play services task it completes. */
typealias ResultSink = TaskCompletionSource<Any?>
