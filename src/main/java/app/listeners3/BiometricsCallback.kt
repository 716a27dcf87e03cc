package app.listeners3

/**
 * Receives the player's answer to the biometrics offer shown after PIN setup: true to sign in with
 * biometrics from now on, false when refused or cancelled.
 */
interface BiometricsCallback {
    fun onBiometricsResult(enabled: Boolean)
}
