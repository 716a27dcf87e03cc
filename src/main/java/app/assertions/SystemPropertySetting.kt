/*
 * Reads the kotest.assertions.collection.print.size system property once, when the object is
 * built, converts it with the given function and exposes the result as value. An unset property
 * yields 20. A conversion failure is rethrown as a KotestConfigurationException that names the
 * property.
 */
package app.assertions

import io.kotest.assertions.KotestConfigurationException

class SystemPropertySetting<T : Any?>(
    converter: (String) -> T
) {
    val description: String? = "the '" + SystemPropertySetting.description.KOTEST_ASSERTIONS_COLLECTION_PRINT_SIZE + "' JVM property"

    val value: T

    init {
        // Falls back to 20 when the property is not set.
        var result: Any? = 20

        // The property is read only here, so later changes to it are not seen by this instance.
        System.getProperty(SystemPropertySetting.description.KOTEST_ASSERTIONS_COLLECTION_PRINT_SIZE).also { value ->
            if (value != null) {
                try {
                    result = converter(value)
                } catch (e: Exception) {
                    // With String::toInt and a property of "abc", the message names the property
                    // and includes the NumberFormatException.
                    throw KotestConfigurationException("Could not load value from $description: $e", e)
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        value = result as T
    }

    companion object description {
        const val KOTEST_ASSERTIONS_COLLECTION_PRINT_SIZE: String = "kotest.assertions.collection.print.size"
    }
}
