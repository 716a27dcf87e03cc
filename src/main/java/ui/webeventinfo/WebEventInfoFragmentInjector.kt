package ui.webeventinfo

import com.evdavio.feature.inplaywebeventinfo.ui.views.fragments.WebEventInfoFragment

/** Injects the web event info screen's fields (its view model factory). */
interface WebEventInfoFragmentInjector {
    fun inject(fragment: WebEventInfoFragment)
}
