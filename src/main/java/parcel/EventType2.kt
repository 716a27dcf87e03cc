package parcel

/**
 * Two-factor screens and steps. Travels between screens as its ordinal (EXTRA_TWO_FACTOR_SECTION).
 */
enum class EventType2 {
    OPTIN,
    OPTIN_PIN,
    OPTIN_SMS,
    OPTIN_TOTP_SCAN,
    OPTIN_TOTP_SUCCESS,
    SETTINGS,
}
