/*
 * The states a file download can move through; only Generated carries the link and file name.
 */
package com.evdavio.tortavex

sealed interface DownloadState {
    data object Requested : DownloadState
    data object Disabled : DownloadState
    data object Enabled : DownloadState
    data class Generated(val link: String, val fileName: String) : DownloadState
}
