/*
 * Registers both presenter builders as Koin factory definitions in one module.
 */
package app.leaderboard.di

import app.di.providers.GeneralUtils
import org.koin.core.module.Module

val module: Module = GeneralUtils.buildModule {
    it.factory(definition = LeaderboardPresenterFactory())
    it.factory(definition = BusPresenterFactory())
}
