/*
 * Declares hand-written injection points for the contact-us activity and its two fragments, on a
 * base component over AppComponent. Because inject only forwards to injectActivity, an implementer
 * supplies the three inject methods plus whatever BaseComponent requires.
 */
package contactus.di

import app.di.base.BaseComponent
import app.di.component.AppComponent
import com.evdavio.feature.contactus.ui.presentation.activities.ContactUsActivity
import com.evdavio.feature.contactus.ui.presentation.fragments.ContactUsFragment
import com.evdavio.feature.contactus.ui.presentation.fragments.RequestCallbackFragment

internal interface ContactUsComponent : BaseComponent<AppComponent> {

    fun injectActivity(contactUsActivity: ContactUsActivity)

    /** The activity's entry-point call (Injector.getEntryPoint(...).inject). */
    fun inject(contactUsActivity: ContactUsActivity) = injectActivity(contactUsActivity)

    fun injectRequestCallbackFragment(requestCallbackFragment: RequestCallbackFragment)

    fun injectContactUsFragment(contactUsFragment: ContactUsFragment)
}
