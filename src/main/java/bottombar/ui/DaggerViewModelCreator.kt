/*
 * Function object that ignores the creation extras and returns the holder's provider as it is.
 */
package bottombar.ui

import androidx.lifecycle.viewmodel.CreationExtras
import bottombar.viewmodel.ViewModelProviderHolder

class DaggerViewModelCreator : (ViewModelProviderHolder, CreationExtras) -> Any {
    override fun invoke(holder: ViewModelProviderHolder, extras: CreationExtras): Any {
        return holder.provider
    }
}
