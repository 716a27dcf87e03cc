/*
 * Title, description, show-all, back-to-top and no-records strings for EvveTec2.Content.
 */
package app.content.model

data class EvveTecTranslations(
    val title: String,
    val description: String,
    val showAll: String,
    val backToTop: String,
    val noRecords: String
)
