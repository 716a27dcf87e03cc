package composition

/** The composition locals that a layout node is given. */
typealias CompositionScope = androidx.compose.runtime.CompositionLocalMap
