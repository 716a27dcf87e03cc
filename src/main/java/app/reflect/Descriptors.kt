package app.reflect

/** The JVM type descriptor of a class: I, Z, V, [I, Ljava/lang/String; ... */
fun Class<*>.getDescriptor(): String = when {
    isPrimitive -> when (this) {
        Integer.TYPE -> "I"
        java.lang.Boolean.TYPE -> "Z"
        java.lang.Byte.TYPE -> "B"
        Character.TYPE -> "C"
        java.lang.Short.TYPE -> "S"
        java.lang.Long.TYPE -> "J"
        java.lang.Float.TYPE -> "F"
        java.lang.Double.TYPE -> "D"
        else -> "V"
    }
    isArray -> name.replace('.', '/')
    else -> "L" + name.replace('.', '/') + ";"
}
