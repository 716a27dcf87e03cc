/*
 * Holds the screen labels already resolved, so the content composables work from plain strings
 * rather than resource IDs.
 */
package app.callbacks3

data class SecuritySettingsTranslations(
    val title: String,
    val title2FA: String,
    val subtitle2FA: String,
    val titleChangePassword: String,
    val titlePassKeys: String,
    val subtitlePassKeys: String,
    val titleBiometric: String,
    val subtitleBiometric: String,
    val titleSessions: String,
)
