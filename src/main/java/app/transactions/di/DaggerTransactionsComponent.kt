package app.transactions.di

import feature.dependencies.FeatureDependencies

/**
 * Builds the transactions component (a [TransactionsModule]) over the app's feature dependencies,
 * in the builder form FeatureModule uses.
 */
object DaggerTransactionsComponent {
    fun builder() = Builder()

    class Builder {
        private var dependencies: FeatureDependencies? = null

        fun dependencies(transactionsDependencies: FeatureDependencies) = apply { dependencies = transactionsDependencies }

        fun build(): TransactionsComponent = TransactionsModule(checkNotNull(dependencies) { "dependencies not set" })
    }
}
