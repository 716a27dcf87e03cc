/*
 * Reads the SDK extension version through SdkVersion.
 */
package android.ext.sdk

internal object ConfigAccess {

    fun version(): Int {
        return SdkVersion.getExtensionVersion()
    }
}
