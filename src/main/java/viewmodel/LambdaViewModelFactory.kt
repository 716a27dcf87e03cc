/*
 * Saved-state ViewModel factory that ignores the key and the requested class. It builds every
 * ViewModel by calling the given lambda with the SavedStateHandle, which makes it fit only a
 * single ViewModel type.
 */
package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class LambdaViewModelFactory<T : ViewModel>(
  savedStateRegistryOwner: Fragment,
  private val create: (SavedStateHandle) -> T
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // Because of erasure, a wrong type is not caught here and shows up where the caller uses the
    // result.
    @Suppress("UNCHECKED_CAST")
    return create.invoke(handle) as T
  }
}
