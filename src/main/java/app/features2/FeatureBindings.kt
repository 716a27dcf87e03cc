/*
 * Registers one component: BreachedStakeObbeVikDialogInjector is paired with a DependencyFactory
 * built from this module, so getComponents returns a list with exactly one entry.
 */
package app.features2

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.competitions.ui.DependencyFactory
import app.network2.NetworkDependencies
import app.dratetra.dialog.BreachedStakeObbeVikDialogInjector

class FeatureBindings(dependencies: NetworkDependencies) :
    ComponentModule<NetworkDependencies>(dependencies) {

    override fun getComponents() = listOf(
        ComponentFactory(
            BreachedStakeObbeVikDialogInjector::class.java,
            DependencyFactory(this, 3)
        ),
    )
}
