package app.di4

import app.di.ThreadGuardProvider
import velderio.di.VelderioComponent
import velderio.di2.VelderioModule

/**
 * Builds the sportsbook component (it injects the velderio fragment) from the velderio module's
 * application component; a new one on every call. [index] is the module's key for it.
 */
class IndexedFactory(@JvmField val target: Any, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? =
        VelderioComponent(app.velderio.di.VelderioModule(), ThreadGuardProvider(0), (target as VelderioModule).appComponent)
}
