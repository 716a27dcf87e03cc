package app.obrevo.di

import com.evdavio.feature.obrevo.ui.views.fragments.ProblemCheckListFragment

/**
 * Fills the problem check list screen (presenter, notifier, flags) from the safer gambling
 * component.
 */
interface ProblemCheckListInjector2 {
    fun injectProblemCheckList(fragment: ProblemCheckListFragment)
}
