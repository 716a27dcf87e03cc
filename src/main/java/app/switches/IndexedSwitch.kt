package app.switches

import velderio.di.TimetableComponent
import velderio.di2.VelderioModule

/**
 * Builds the timetable component (it injects the timetable fragment) from the velderio module's
 * application component; a new one on every call. [index] is the module's key for it.
 */
class IndexedSwitch(@JvmField val target: Any, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? = TimetableComponent((target as VelderioModule).appComponent)
}
