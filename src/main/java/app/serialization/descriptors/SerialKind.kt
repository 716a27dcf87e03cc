/*
 * Sealed kind hierarchy whose toString is the simple class name and whose hashCode is built from
 * that name.
 */
package app.serialization.descriptors

public sealed class SerialKind {
    
    public final override fun toString(): String = this::class.simpleName!!

    public object PrimitiveKind : SerialKind()

    public object EnumKind : SerialKind()

    public final override fun hashCode(): Int = toString().hashCode()
}
