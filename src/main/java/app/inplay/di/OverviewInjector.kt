/*
 * Contract for filling an OverviewFragment's dependencies; OverviewInjectorImpl implements it.
 */
package app.inplay.di

import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment

interface OverviewInjector {
    fun inject(inject: OverviewFragment)
}
