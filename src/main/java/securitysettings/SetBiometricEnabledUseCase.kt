/*
 * Holds a key-value store as preferences; it declares no methods.
 */
package securitysettings

import app.storage2.KeyValueStore

class SetBiometricEnabledUseCase(
    val preferences: KeyValueStore
) {
}
