package app.storage2

/**
 * LogoutCleaner calls clearSecrets on logout, but not clearSession.
 */
interface SecureStorage {
    fun clearSecrets()

    fun clearSession()

    var token: String?
    var sessionId: String?
    var retryCount: Int
}
