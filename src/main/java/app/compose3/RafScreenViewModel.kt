/*
 * Backs the referral screen. state goes from Loading to Data or Empty once the startup fetch
 * returns, message receives feedback text written by the click helpers, and events signals back
 * navigation. Handlers pass the ViewModel itself to top-level functions that use its injected
 * holders and resources.
 */
package app.compose3

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.SingleLiveEvent
import app.compat.postUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import sharing.CopyLinkHolder
import sharing.QrCodeHolder
import sharing.RepositoryHolder
import sharing.ShareLinkHolder

class RafScreenViewModel @Inject constructor(
    val getRafDataUseCase: RepositoryHolder,
    val copyLinkUseCase: CopyLinkHolder,
    val shareUseCase: ShareLinkHolder,
    val downloadQrCodeUseCase: QrCodeHolder,
    val resources: Resources,
) : ViewModel() {
    val state = mutableStateOf<RafUiState>(RafUiState.Loading)
    val message = mutableStateOf<String?>(null)
    val events = SingleLiveEvent<Unit>()

    init {
        state.value = RafUiState.Loading
        viewModelScope.launch {
            val rafData = getRafDataUseCase.repository.getRafData()
            // A null result becomes Empty.
            state.value = if (rafData != null) RafUiState.Data(rafData) else RafUiState.Empty
        }
    }

    fun onBackClick() = events.postUnit()

    /**
     * Runs on the caller's thread, whereas download and share launch in viewModelScope.
     */
    fun onCopyLinkClick(link: String) = CopyLinkCoroutine(this, link)

    fun onDownloadQrCodeClick(link: String) {
        viewModelScope.launch { DownloadQrCodeCoroutine(this@RafScreenViewModel, link) }
    }

    fun onShareLinkClick(title: String, link: String) {
        viewModelScope.launch { ShareCoroutine(this@RafScreenViewModel, title, link) }
    }
}
