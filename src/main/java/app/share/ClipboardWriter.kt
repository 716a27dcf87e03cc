package app.share

/**
 * Interface for copying text to the clipboard
 */
interface ClipboardWriter {
    /**
     * Copies the given text to the clipboard
     *
     * @param text the item to copy to the clipboard
     */
    fun copyText(text: String)
}
