/*
 * Declares one inject method that receives a BreachedStakeObbeVikDialogFragment.
 */
package app.dratetra.dialog

import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment

interface BreachedStakeObbeVikDialogInjector {

    fun inject(breachedStakeObbeVikDialogFragment: BreachedStakeObbeVikDialogFragment)
}
