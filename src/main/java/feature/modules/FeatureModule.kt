/*
 * Registers one component factory that builds the transactions component from this module's
 * dependencies.
 */
package feature.modules

import app.di15.ComponentFactory
import app.di15.ComponentModule
import app.transactions.di.DaggerTransactionsComponent
import app.transactions.di.TransactionsComponent
import feature.dependencies.FeatureDependencies

/**
 * Builds nothing itself; its only output is the factory list returned by getComponents.
 */
internal class FeatureModule( dependencies: FeatureDependencies ) : ComponentModule<FeatureDependencies>( dependencies ) {

    override fun getComponents(): List<ComponentFactory<*>> {
        return listOf(
            ComponentFactory(
                TransactionsComponent::class.java,
                {
                    // Building happens inside the lambda, so no component exists until the factory
                    // invokes it, and each invocation runs a fresh builder.
                    DaggerTransactionsComponent
                        .builder()
                        .dependencies(
                            transactionsDependencies = dependencies,
                        )
                        .build()
                }
            )
        )
    }

}
