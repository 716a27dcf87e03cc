package com.evdavio.tortavex

import app.result.ApiResult2
import kotlinx.coroutines.delay
import java.io.File

internal suspend fun markDownloadedFile(
    viewModel: TortaVexViewModel,
    file: File,
) {
    // Wait until the downloaded file exists before marking it as downloaded.
    do {
        // The delay runs before the first check, so waiting takes at least one second, with no
        // time limit.
        delay(1000L)
    } while (!file.exists())
    val result = viewModel.markFileDownloaded.lazyService.value.markDownloaded(viewModel.type)
    // A failed mark leaves the download state unchanged.
    if (result is ApiResult2.Success) {
        viewModel.onFileEvent(DownloadState.Enabled)
    }
}
