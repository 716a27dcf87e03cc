/*
 * Collects one initializer per view model class, and then build() turns them into a factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {

  val initializers: MutableMap<KClass<*>, ViewModelInitializer<*>> = mutableMapOf()

  fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
    // A second registration for the same class throws IllegalArgumentException from require, so no
    // entry is ever replaced.
    require(clazz !in initializers) { "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}." }
    initializers[clazz] = ViewModelInitializer(clazz, initializer)
  }

  fun build(): ViewModelFactory {
    // The factory receives its own array in insertion order, so initializers added to the builder
    // afterwards do not reach factories that were already built.
    return ViewModelFactory(*initializers.values.toTypedArray())
  }

}
