package app.ui.actions

import app.brinerex.routing.RouteBindings
import app.di.ThreadGuardProvider
import app.jalvedor.events.LayoutUtils
import calrinex.CalriNexSelectRaceComponent
import location2.LocationComponentImpl
import velderio.di2.VelderioModule

/**
 * A module's component factory; [kind] selects which component is built from [module]'s
 * dependencies. The component is built on the first lookup and shared by the later ones.
 */
class LambdaAction(private val module: Any, private val kind: Int) : () -> Any {

    private val component: Any by lazy {
        when (kind) {
            6 -> LocationComponentImpl((module as RouteBindings).dependencies)
            8 -> CalriNexSelectRaceComponent(
                ThreadGuardProvider(0),
                LayoutUtils(1),
                (module as VelderioModule).dependencies,
            )
            else -> throw IllegalArgumentException("unknown component kind $kind")
        }
    }

    override fun invoke(): Any = component
}
