package app.phone.country

/**
 * Asks to delete a trusted device: its id, and whether it is the device in use (whose deletion
 * logs the session out).
 */
class TwoFactorEvent(@JvmField val device: String, @JvmField val currentDevice: Boolean)
