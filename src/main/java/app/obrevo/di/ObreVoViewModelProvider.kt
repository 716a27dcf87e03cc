package app.obrevo.di

import com.evdavio.feature.obrevo.ui.viewmodels.ProblemCheckListViewModel

/**
 * Hands out a new problem check list view model on each call (registered by app.di6.BindingsModule;
 * the problem check list screen's lambdas look it up as ProblemCheckListEntryPoint).
 */
interface ObreVoViewModelProvider {
    fun createProblemCheckListViewModel(): ProblemCheckListViewModel
}

/** The name under which the problem check list screen looks up [ObreVoViewModelProvider]. */
typealias ProblemCheckListEntryPoint = ObreVoViewModelProvider
