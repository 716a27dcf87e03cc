package app.serialization.descriptors

/**
 * Adds class, list, map and object kinds as SerialKind subtypes, inheriting the name-based
 * toString and hashCode.
 */
public sealed class StructureKind : SerialKind() {
    
    public object ClassKind : StructureKind()

    public object ListKind : StructureKind()

    public object MapKind : StructureKind()

    public object ObjectKind : StructureKind()
}
