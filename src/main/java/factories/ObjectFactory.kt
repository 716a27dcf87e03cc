package factories

/** Makes a new object on each call (LayoutUtils hands out a fresh map through it). */
interface ObjectFactory {
    fun create(): Any
}
