/*
 * Describes how a Java type is used: usage flags, flexibility, raw and annotation-parameter
 * markers, visited type parameters and a default type. Equality and hashing are written by hand,
 * and withFlexibility yields a modified copy.
 */
package javatypes

import content.FlagContent
import types.SimpleType
import descriptors.TypeParameter

data class JavaTypeAttributes(
    val howThisTypeIsUsed: FlagContent,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<TypeParameter>? = null,
    val defaultType: SimpleType? = null
) {
    /**
     * The copy keeps the other five fields, visitedTypeParameters included.
     */
    fun withFlexibility(flexibility: Flexibility) = copy(flexibility = flexibility)

    // visitedTypeParameters takes no part in equality or hashing.
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        // A null defaultType starts the hash at 0. Each boolean adds 1 or 0 before being folded
        // in.
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
