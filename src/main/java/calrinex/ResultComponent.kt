/*
 * Component contract that injects dependencies into the result fragment.
 */
package calrinex

import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment

interface ResultComponent {

    fun inject(fragment: CalrinexResultFragment)
}
