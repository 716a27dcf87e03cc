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

    /** The app PIN that unlocks a kept session (PIN setup stores it, the PIN lock checks it); null when none is set. */
    var pin: String?
}
