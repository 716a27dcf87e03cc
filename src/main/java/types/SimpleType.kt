package types

/** The default type that javatypes.JavaTypeAttributes may carry; it takes part in its equality only. */
interface SimpleType
