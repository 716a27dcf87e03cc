package app.modules

import app.core.factory.TaskScheduler
import app.velderio.di.VelderioModule
import inject.Factory

/**
 * A provides-binding of [VelderioModule] picked by [kind], as the velderio component builds it inline; kind 4 (the
 * one the component asks for) is the polling [TaskScheduler] that VelderioPresenter reloads with.
 */
class ModuleFactory(val module: VelderioModule, val kind: Int) : Factory {
    override fun get(): Any? = when (kind) {
        4 -> TaskScheduler()
        else -> throw IllegalStateException("unknown kind")
    }
}
