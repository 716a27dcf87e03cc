/*
 * Declares the injection entry point for the placed bets fragment.
 */
package app.evtavio.di

import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment

interface PlacedBetsInjector {
    fun inject(placedBetsFragment: PlacedBetsFragment)
}
