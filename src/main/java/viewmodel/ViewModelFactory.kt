/*
 * Creates ViewModels from an injected map of classes to providers, trying an exact key match
 * before the fallback. An unregistered class throws IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
  private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Falls back to the first registered class that is a subtype of the requested one
    val provider = viewModelsMap[modelClass]
      ?: viewModelsMap.entries.firstOrNull { (clazz, _) -> modelClass.isAssignableFrom(clazz) }?.value
      ?: throw IllegalArgumentException("unknown model class $modelClass")

    @Suppress("UNCHECKED_CAST")
    return try {
      provider.get() as T
    } catch (e: Exception) {
      // Any exception from the provider is rethrown wrapped in a RuntimeException.
      throw RuntimeException(e)
    }
  }
}
