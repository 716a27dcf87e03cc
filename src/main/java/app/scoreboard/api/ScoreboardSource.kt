/*
 * Adds a header view-model factory on top of the inherited ViewModelFactoryProvider contract.
 */
package app.scoreboard.api

import renbelor.jalvedor.JalveDorHeaderViewModel
import app.session2.ViewModelFactoryProvider

interface ScoreboardSource : ViewModelFactoryProvider {

    fun getJalveDorHeaderViewModelFactory(): JalveDorHeaderViewModel.JalveDorHeaderViewModelFactory
}
