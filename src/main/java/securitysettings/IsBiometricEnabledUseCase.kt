/*
 * Holds the key-value store that is read under the BIOMETRICS_ENABLED key; it declares no methods.
 */
package securitysettings

import app.storage2.KeyValueStore

class IsBiometricEnabledUseCase(
    val storage: KeyValueStore
) {
}
