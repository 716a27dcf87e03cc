// Another version's scheduler kind merged by R8 into JalvedorActionLambda (its TaskScheduler posts on a handler; this
// version's cancels its ScheduledFuture); nothing in the program creates this kind.
package app.jalvedor.full

import app.scheduling.ScheduledTask
import app.core.factory.TaskScheduler

internal fun jalvedorActionOtherVersionCase(o: Any?, target: Any?, argument: Any?) {
                // The Throwable, possibly null, is ignored; completion and failure alike remove
                // the pending task from the handler.
                o as Throwable?
                (target as TaskScheduler).handler.removeCallbacks(argument as ScheduledTask)
}
