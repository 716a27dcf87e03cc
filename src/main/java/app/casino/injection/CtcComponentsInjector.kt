/*
 * Declares one method that receives a CtcComponentsFragment to inject into.
 */
package app.casino.injection

import com.evdavio.feature.renbelor.zone.ui.components.CtcComponentsFragment

interface CtcComponentsInjector {

    fun injectInto(fragment: CtcComponentsFragment)

}
