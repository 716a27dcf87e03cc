package app.codegen.literals

/**
 * Escapes quotes, backslashes and $ so the text stays inside a Kotlin literal without starting a
 * template.
 */
private fun escapeString(str: String): String {
    val result = StringBuilder()
    for (char in str) {
        when (char) {
            '\\' -> result.append("\\\\")
            '\"' -> result.append("\\\"")
            '\'' -> result.append("\\'")
            '\t' -> result.append("\\t")
            '\b' -> result.append("\\b")
            '\n' -> result.append("\\n")
            '\r' -> result.append("\\r")
            '\$' -> result.append("\\\$")
            else -> result.append(char)
        }
    }
    return result.toString()
}

private fun joinLiteralArgs(name: String, array: Collection<*>): String {
    return array.joinToString(prefix = "$name(", postfix = ")", transform = CollectionItemFormatter.formatter);
}

/**
 * Renders a value as Kotlin source, for example listOf("a", 2L) or mapOf("k" to 1). Collections
 * recurse through their elements.
 */
fun Any?.toSourceLiteral(): String = when (this) {
    null -> "null"
    is String -> "\"${escapeString(this)}\""
    is Int -> toString()
    is Double -> toString()
    is Char -> "'" + escapeString(toString()) + "'";
    is Byte -> "${this}.toByte()"
    is Short -> "${this}.toShort()"
    is Long -> ("${this}L")
    is Float -> "${this}F";
    is Map<*, *> -> {
        entries.joinToString(prefix = "mapOf(", postfix = ")", transform = MapEntryFormatter.formatter)
    }
    is List<*> -> joinLiteralArgs("listOf", this);
    is Set<*> -> joinLiteralArgs("setOf", this);
    is Array<*> -> joinLiteralArgs("arrayOf", this.asList());
    is ByteArray -> joinLiteralArgs("byteArrayOf", this.asList());
    is ShortArray -> joinLiteralArgs("shortArrayOf", this.asList());
    is IntArray -> joinLiteralArgs("intArrayOf", this.asList());
    is LongArray -> joinLiteralArgs("longArrayOf", this.asList());
    is FloatArray -> joinLiteralArgs("floatArrayOf", this.asList());
    is DoubleArray -> joinLiteralArgs("doubleArrayOf", this.asList());
    is CharArray -> joinLiteralArgs("charArrayOf", this.asList());
    else -> this.toString()
}
