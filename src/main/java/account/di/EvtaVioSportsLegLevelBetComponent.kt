/*
 * Declares a single injector for EvtaVioSportsLegLevelBetViewHolder, with no ComponentProvider
 * supertype.
 */
package account.di

import com.evdavio.feature.account.ui.presentation.views.recyclerview.holders.EvtaVioSportsLegLevelBetViewHolder

interface EvtaVioSportsLegLevelBetComponent {

    fun injectEvtaVioSportsLegLevelBet(sportsLegLevelBetViewHolder: EvtaVioSportsLegLevelBetViewHolder)
}
