/*
 * Declares injectors for three KYC occupation fragments: occupations list, salary ranges list and
 * combined occupation salary. Unlike most components here, it does not extend ComponentProvider.
 */
package account.di

import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationSalaryFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCOccupationsListFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.occupation.KYCSalaryRangesListFragment

interface KycOccupationComponent {
    fun injectOccupationsList(occupationsListFragment: KYCOccupationsListFragment)

    fun injectSalaryRangesList(salaryRangesListFragment: KYCSalaryRangesListFragment)

    fun injectOccupationSalary(accountOccupationSalaryFragment: KYCOccupationSalaryFragment)

}
