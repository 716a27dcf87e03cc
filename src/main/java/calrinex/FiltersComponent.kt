/*
 * Component contract that exposes the CalriNex filters presenter and injects dependencies into the
 * filters fragment.
 */
package calrinex

import com.evdavio.feature.velderio.ui.presenters.calrinex.CalriNexFiltersPresenter
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexFiltersFragment

interface FiltersComponent {

    fun getPresenter(): CalriNexFiltersPresenter
    fun inject(fragment: CalrinexFiltersFragment)
}
