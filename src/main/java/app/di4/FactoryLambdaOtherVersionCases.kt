// Another version's components (DaggerCashierComponent, DaggerComponentModule, DaggerVelderioComponent) merged by R8
// into FactoryLambda; nothing in the program creates these kinds (9 to 11). Stays out of the build (build-tools/excluded.txt).
package app.di4

import cashier.DaggerCashierComponent
import component.DaggerComponentModule
import outcome.BaseOutcomeButton
import rentaza.ModelMapperRegistry
import velderio.di2.VelderioModule
import sportsbookdi.DaggerVelderioComponent

internal fun FactoryLambda.otherVersionCase(): Any? = when (kind) {
        // Kinds 9 to 11 build a new component on every call from the target's appDependencies.
        9 -> DaggerCashierComponent.builder()
            .dependencies((target as ModelMapperRegistry).appDependencies)
            .build()
        10 -> DaggerComponentModule.builder()
            .dependencies((target as BaseOutcomeButton).appDependencies)
            .build()
        else -> DaggerVelderioComponent.builder()
            .dependencies((target as VelderioModule).appDependencies)
            .build()
}
