package app.share

/**
 * Interface for sharing text in a platform-specific manner
 */
interface TextSharer {
    /**
     * Shares the given text
     *
     * @param title the title of the share
     * @param data the item to share
     */
    fun shareText(title: String, data: String)
}
