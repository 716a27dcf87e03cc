package app.tortavex.impl

import com.evdavio.tortavex.DownloadState

/** The latest report of one history: its download state and the texts of its button and dialog. */
data class HistoryState(
    val status: DownloadState,
    val translations: HistoryTranslations,
)
