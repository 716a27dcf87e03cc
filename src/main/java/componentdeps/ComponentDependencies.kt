package componentdeps

import ui.webeventinfo.WebEventInfoFragmentInjector

/** What the application component hands to the web event info module (delegates.DelegateAdapter). */
interface ComponentDependencies {
    val eventInfoComponentFactory: WebEventInfoFragmentInjector
}
