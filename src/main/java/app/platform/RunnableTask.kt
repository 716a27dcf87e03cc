/*
 * Runs one of three deferred actions on the model, chosen by mode. It dispatches an event through
 * a dialog host, tells each transition effect owner that the group finished, or cancels a
 * scheduled task's future.
 */
package app.platform

import androidx.fragment.app.EffectsController

import listeners.NativeComposeListener

import tasks.ScheduledTask

class RunnableTask(val model: Any?, val mode: Int) : Runnable {

    override fun run() {
          when (mode) {
              0 -> {
                  val host = model as DialogResultListener
                  // The same context is passed to sendEvent and also into the
                  // NativeComposeListener.
                  val context = host.currentEventContext()
                  // Dispatch event 1028, then release the listeners
                  host.sendEvent(
                      context,
                      1028,
                      NativeComposeListener(context)
                  )
                  host.listeners.release()
              }

              1 -> {
                  val model = model as EffectsController.TransitionEffectGroup
                  model.entries.forEach {
                      // Every owner receives the whole group, not only its own entry.
                      it.owner.onEffectFinished(model)
                  }
              }

              else -> {
                  val model = model as ScheduledTask
                  model.future.cancel(true)
              }
          }

    }
}
