/*
 * Enumerates the four outcomes a user-location resolution can end with.
 */
package com.evdavio.feature.splash.domain.models

enum class UserLocationResolution {
    ALLOWED,
    FORBIDDEN,
    PERMISSIONS_MISSING,
    TIMEOUT
}
