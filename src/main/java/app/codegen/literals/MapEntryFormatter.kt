/*
 * Renders one map entry as Kotlin `key to value` source text.
 */
package app.codegen.literals

internal object MapEntryFormatter {
    val formatter: (s: Map.Entry<*, *>) -> String = {
        "${it.key.toSourceLiteral()} to ${it.value.toSourceLiteral()}"
    }
}
