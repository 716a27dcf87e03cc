package extensions

/**
 * This string, or [default] when it is null or empty.
 */
fun String?.nonEmptyOr(default: String): String = this?.takeIf { it.isNotEmpty() } ?: default
