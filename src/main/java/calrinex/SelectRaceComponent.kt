/*
 * Component contract that injects dependencies into the race-selection fragment.
 */
package calrinex

import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalriNexSelectRaceFragment

interface SelectRaceComponent {

    fun inject(fragment: CalriNexSelectRaceFragment)
}
