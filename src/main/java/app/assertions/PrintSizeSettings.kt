/*
 * Holds one integer setting read from a JVM system property.
 */
package app.assertions

object PrintSizeSettings {
    @JvmField
    val printSizeSetting: SystemPropertySetting<Int> = SystemPropertySetting(String::toInt)
}
