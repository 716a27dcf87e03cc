/*
 * Declares injection methods for three PIN screens: setup, block and setup parent. Unlike the
 * other injectors here, it does not extend ComponentProvider.
 */
package auth.injection

import com.evdavio.feature.auth.ui.views.fragments.pin.PinBlockFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupFragment
import com.evdavio.feature.auth.ui.views.fragments.pin.PinSetupParentFragment

interface PinInjector {
    fun injectPinSetup(view: PinSetupFragment)
    fun injectPinBlock(view: PinBlockFragment)
    fun injectPinSetupParent(view: PinSetupParentFragment)
}
