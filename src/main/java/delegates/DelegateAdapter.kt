/*
 * Registers one component factory, mapping WebEventInfoFragmentInjector to the
 * eventInfoComponentFactory read from the dependencies passed to the module.
 */
package delegates

import componentdeps.ComponentDependencies
import app.di15.ComponentFactory
import app.di15.ComponentModule
import ui.webeventinfo.WebEventInfoFragmentInjector

class DelegateAdapter(dependencies: Any?) :
  ComponentModule<ComponentDependencies>(dependencies) {

  override fun getComponents(): List<ComponentFactory<*>> {
    return listOf(
      ComponentFactory(WebEventInfoFragmentInjector::class.java) { dependencies.eventInfoComponentFactory },
    )
  }

}
