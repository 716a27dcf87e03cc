/*
 * Process-wide mutable string, null until assigned, and a static field for Java.
 */
package globals

class StringHolder {
    companion object {
        @JvmField
        var sharedValue: String? = null
    }
}
