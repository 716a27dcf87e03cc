/*
 * Holds one process-wide JalvedorComponent that the mini, full and placed-bets fragments inject
 * from. init must run once before any get, and a second init throws IllegalArgumentException from
 * require.
 */
package com.evdavio.feature.jalvedor.ui.di.components

import app.di.providers.ProtoChecks
import com.evdavio.feature.jalvedor.ui.fragments.PlacedBetsFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment

interface JalvedorComponent {
    fun inject(multiBetFragment: MiniJalvedorFragment)
    fun inject(fullJalvedorFragment: FullJalvedorFragment)
    fun inject(placedBetsFragment: PlacedBetsFragment)

    companion object {
        @Volatile
        private var component: JalvedorComponent? = null
        const val JALVEDOR = "jalvedor"

        fun init(component: JalvedorComponent) {
            require(this.component == null) { "${JalvedorComponent::class.simpleName} is already initialized." }

            this.component = component
        }

        // Returns the stored component; the !! throws if init has not yet stored one.
        fun get(): JalvedorComponent {
            ProtoChecks.checkNotNullArgument(component, "${JalvedorComponent::class.simpleName} is not initialized yet. Call init first.")
            return component!!
        }
    }
}
