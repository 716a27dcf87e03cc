package app.tasks

import com.google.android.gms.tasks.Task

/**
 * The answer a merged callback gives for a failed Play services task (ResultMapper and
 * ResponseMapper3 answer a fixed code).
 */
interface TaskContinuation {
    fun onFailure(task: Task<*>): Any
}
