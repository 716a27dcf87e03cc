/*
 * Component over NetworkComponent whose only addition is handing out a ContactUsViewModel.
 */
package contactus.di

import app.di.base.BaseComponent
import app.di.component.NetworkComponent
import com.evdavio.feature.contactus.ui.presentation.views.contactUsScreen.ContactUsViewModel

internal interface ContactUsViewModelComponent : BaseComponent<NetworkComponent> {

    fun getViewModel(): ContactUsViewModel
}
