/*
 * Stand-in for the Play in-app update library (its update manager and the component that builds it), which is not on
 * this build's class path. No store is reachable here: the manager answers "no update available" unless a test sets
 * UpdateManager.offered; a started update flow reports itself cancelled (install status 6), as a user declining would.
 */
package updatecore

import android.app.Activity
import android.content.Context
import java.util.concurrent.Executor
import javax.inject.Provider

class ContextModule(val context: Context)

class UpdateComponent(module: ContextModule) {
    private val manager = UpdateManager(module.context)
    val managerProvider: Provider<UpdateManager> = Provider { manager }
}

/** What the store knows of the installed app: whether a newer version code is offered. */
class UpdateInfo(val availableVersionCode: Int, val updateAvailable: Boolean) {
    /** Status of an update being installed; no flow downloads here, so it stays 0 (unknown). */
    var installStatus: Int = 0
}

fun interface InstallStateListener {
    fun onStateUpdate(installStatus: Int)
}

/** A finished lookup: success listeners get the result, failure listeners the error. */
class UpdateTask<T : Any>(private val result: T?, private val error: Exception?) {
    fun addSuccessListener(executor: Executor, listener: (T) -> Unit): UpdateTask<T> {
        result?.let { executor.execute { listener(it) } }
        return this
    }

    fun addFailureListener(listener: (Exception) -> Unit): UpdateTask<T> {
        error?.let(listener)
        return this
    }
}

class UpdateManager(val context: Context) {
    private val listeners = mutableListOf<InstallStateListener>()

    fun getUpdateInfo(): UpdateTask<UpdateInfo> = UpdateTask(offered ?: UpdateInfo(0, false), null)

    fun registerListener(listener: InstallStateListener) {
        listeners += listener
    }

    fun unregisterListener(listener: InstallStateListener) {
        listeners -= listener
    }

    /** There is no store UI to show: the flow ends as cancelled. */
    fun startUpdateFlow(info: UpdateInfo, activity: Activity, updateType: Int) {
        listeners.toList().forEach { it.onStateUpdate(6) }
    }

    /** Installs a downloaded update; no flow downloads one here, so there is nothing to install. */
    fun completeUpdate() {}

    companion object {
        /** The update a test makes the store offer; null means none. */
        @JvmField
        var offered: UpdateInfo? = null
    }
}
