/*
 * Creates view models by finding the first initializer registered for the requested class and
 * invoking it with the creation extras. A request for a class with no initializer throws
 * IllegalArgumentException.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(vararg val initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
    val clazz = modelClass.kotlin
    // Matching uses exact KClass equality, so a subclass is never served by a superclass's
    // initializer.
    return initializers.firstOrNull { it.clazz == clazz }?.initializer?.invoke(extras) as VM?
        ?: throw IllegalArgumentException("No initializer set for given class ${clazz.qualifiedName}")
  }

}
