package app.analytics2

/**
 * A value source that the R8-merged module classes implement, each under its own member name
 * (get, getValue, value, create, instantiate, supply, ...). Every member answers null unless the
 * class overrides it.
 */
interface Instantiator {
    fun get(): Any? = null
    fun getValue(): Any? = null
    fun getDefaultValue(): Any? = null
    fun value(): Any? = null
    fun newInstance(): Any? = null
    fun instantiate(): Any? = null
    fun create(): Any? = null
    fun supply(): Any? = null
    fun c(): Any? = null
    fun h(): Any? = null
}
