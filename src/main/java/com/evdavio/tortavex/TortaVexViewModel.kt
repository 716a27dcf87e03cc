/*
 * Drives the generate-and-download button and the confirmation dialog for one kind of history
 * report. On creation it loads the latest report state, stores its translated labels and turns its
 * status into a ButtonState; later DownloadState values come in through onFileEvent. generate,
 * confirm and closeConfirmDialog pass this view model to helpers that work on the shared button
 * and dialog flows, and download hands the link to the system DownloadManager. Screens get it
 * through one of three factories, one for each report query.
 */
package com.evdavio.tortavex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import app.result.ApiResult2
import app.tortavex.impl.GetUserIdUseCase
import app.tortavex.impl.HistoryFileQuery
import app.tortavex.impl.HistoryTranslations
import app.tortavex.impl.ViewModelInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.io.File
import java.lang.ref.WeakReference

class TortaVexViewModel(
    internal val type: HistoryFileQuery,
    internal val generateHistory: GenerateHistoryService,
    private val getLatestHistory: GetLatestHistoryService,
    internal val getDownloadLink: GetDownloadLinkService,
    internal val markFileDownloaded: MarkFileDownloadedService,
    private val getUserId: GetUserIdUseCase
) : ViewModel() {

    /**
     * Until loading succeeds this holds the defaults of HistoryTranslations, and onFileEvent reads
     * the button labels from it each time it runs.
     */
    internal val historyState = MutableStateFlow(HistoryTranslations())

    internal val buttonState = MutableStateFlow<ButtonState>(ButtonState.Hidden)
    internal val dialogState = MutableStateFlow<DialogState>(DialogState.Hidden)
    val buttonStates: StateFlow<ButtonState> = buttonState.asStateFlow()
    val dialogStates: StateFlow<DialogState> = dialogState.asStateFlow()


    init {
        viewModelScope.launch {
            loadHistory()
        }
    }

    /**
     * Translations are stored before onFileEvent so that the new button gets the loaded labels; on
     * a failed result nothing changes and the button stays hidden.
     */
    private suspend fun loadHistory() {
        val result = getLatestHistory(type)
        if (result is ApiResult2.Success) {
            val state = result.value
            historyState.value = state.translations
            onFileEvent(state.status)
        }
    }

    /**
     * Disabled hides the button, Requested shows the generate button greyed out, and Generated
     * switches to a download button that carries the link and the file name.
     */
    fun onFileEvent(event: DownloadState) {
        buttonState.value = when (event) {
            is DownloadState.Disabled -> ButtonState.Hidden
            is DownloadState.Enabled -> ButtonState.GenerateButton(
                enabled = true,
                label = historyState.value.generate
            )

            is DownloadState.Requested -> ButtonState.GenerateButton(
                enabled = false,
                label = historyState.value.generate
            )

            is DownloadState.Generated -> ButtonState.DownloadButton(
                file = event,
                label = historyState.value.download
            )
        }
    }

    /** Asks the user to confirm the report; it is requested from [confirm]. */
    fun generate() {
        // This runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { runGenerate(this@TortaVexViewModel) }
    }

    /** Requests the report file and waits for its link. */
    fun confirm() = ConfirmFunction(this).invoke()

    fun closeConfirmDialog() = SetEnabledStateFunction(this).invoke()

    /**
     * Hands the file's link to the system download manager, into the public downloads folder,
     * and marks the report downloaded once the file is there.
     */
    fun download(context: WeakReference<Context>, button: ButtonState.DownloadButton) {
        // If the context has already been collected, nothing is downloaded or marked.
        val appContext = context.get() ?: return
        // The file name comes from the Generated state, so a link ending in /files/may.csv is
        // saved as may.csv in the downloads folder.
        val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), button.file.fileName)
        val request = DownloadManager.Request(Uri.parse(button.file.link))
            .setTitle(button.file.fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(target))
        (appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        // enqueue only queues the download, so marking the report is left to markDownloadedFile,
        // which gets the target file.
        viewModelScope.launch { markDownloadedFile(this@TortaVexViewModel, target) }
    }

    sealed interface DialogState {
        data object Hidden : DialogState
        data class Confirmation(
            val title: String,
            val yes: String,
            val no: String
        ) : DialogState

        data class Notification(val message: String) : DialogState
    }

    sealed interface ButtonState {
        data object Hidden : ButtonState
        data class GenerateButton(
            val label: String,
            val enabled: Boolean
        ) : ButtonState

        /**
         * This holds the whole Generated state so that download can read both the link and the
         * file name from the button.
         */
        data class DownloadButton(
            val label: String,
            val file: DownloadState.Generated
        ) : ButtonState
    }

    companion object {
        /**
         * Each factory can build only TortaVexViewModel, with the query fixed through
         * ViewModelInitializer.
         */
        private fun factoryOf(screen: HistoryFileQuery): ViewModelProvider.Factory {
            val builder = InitializerViewModelFactoryBuilder()
            builder.addInitializer(TortaVexViewModel::class, ViewModelInitializer(screen))
            return builder.build()
        }

        /**
         * The three factories are built once, when the companion object is first used.
         */
        val bankingFactory = factoryOf(HistoryFileQuery.Banking)
        val sportFactory = factoryOf(HistoryFileQuery.Sport)
        val casinoFactory = factoryOf(HistoryFileQuery.Casino)
    }
}
