/*
 * Holds a caption, a download caption and a download link as strings.
 */
package app.session

internal class DownloadPrompt(
    val caption: String,
    val downloadCaption: String,
    val downloadlink: String,
)
