package descriptors

/** A type parameter already visited, as javatypes.JavaTypeAttributes keeps them. */
interface TypeParameter
