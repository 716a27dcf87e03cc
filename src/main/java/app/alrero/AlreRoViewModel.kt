/*
 * Holds state for a screen that shows a page at a full address, formed by appending the
 * assisted-injected path to the API base URI. It also keeps three boolean flows; only the shown
 * flag changes, through showAlreRo.
 */
package app.alrero

import timber.log.Timber
import androidx.lifecycle.ViewModel
import com.evdavio.core.api.Config
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AlreRoViewModel @AssistedInject constructor(
    @Assisted url : String
) : ViewModel() {

    @AssistedFactory
    interface AlreRoViewModelFactory {
        fun create(url : String): AlreRoViewModel
    }

    /**
     * The address is computed once at construction, so later changes to the base URI do not alter
     * it.
     */
    private val _urlState =
        MutableStateFlow("${Config.apiBaseUri.build()}$url")

    private val _alreRoShown =
        MutableStateFlow(false)

    private val _initialisedState =
        MutableStateFlow(true)

    private val _loadedState =
        MutableStateFlow(true)

    val urlState = _urlState

    val alreRoShownFlow = _alreRoShown

    val initialisedFlow = _initialisedState

    val loadedFlow = _loadedState

    /**
     * Setting the flag to true again leaves the value unchanged.
     */
    fun showAlreRo() {
        Timber.d("Show old scoreboard")
        _alreRoShown.update { true }
    }
}
