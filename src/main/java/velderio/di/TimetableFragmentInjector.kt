/*
 * Declares the single inject method an implementer provides for TimetableFragment.
 */
package velderio.di

import com.evdavio.feature.velderio.ui.views.fragments.timetable.TimetableFragment

interface TimetableFragmentInjector {
    fun injectTimetableFragment(timetableFragment: TimetableFragment)
}
