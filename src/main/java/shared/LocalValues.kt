package shared

/** The composition locals that a layout node resolves its values from. */
typealias LocalValues = androidx.compose.runtime.CompositionLocalMap
