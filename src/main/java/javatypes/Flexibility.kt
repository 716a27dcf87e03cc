package javatypes

/** How flexible a type of javatypes.JavaTypeAttributes is; its callers name only the default. */
enum class Flexibility { INFLEXIBLE }
