/*
 * Declares injectors for the two KYC address fragments, one for updating the address and one for
 * the current address, as a ComponentProvider of AppComponent.
 */
package account.di

import app.di10.AppComponent
import app.di15.ComponentProvider
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCCurrentAddressFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.address.KYCUpdateAddressFragment

interface KycAddressComponent : ComponentProvider<AppComponent> {

    fun injectKycUpdateAddress(updateAddressFragment: KYCUpdateAddressFragment)

    fun injectKycCurrentAddress(currentAddressFragment: KYCCurrentAddressFragment)
}
