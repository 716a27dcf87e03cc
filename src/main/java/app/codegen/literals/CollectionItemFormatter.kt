/*
 * Supplies the per-element transform that renders one collection item as source text.
 */
package app.codegen.literals

internal object CollectionItemFormatter {
    val formatter: (s: Any?) -> String = {
        it.toSourceLiteral();
    }
}
