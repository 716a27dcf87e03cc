package sharing

import dagger.internal.Factory
import app.jalvedor.di2.ServiceFactory2
import torvedor.SowNavigator

/**
 * featureId selects what to build. Each id needs one specific delegate type, or the cast throws
 * ClassCastException.
 */
class FeatureFactory(
    private val delegate: Factory<*>,
    private val featureId: Int,
) : Factory<Any> {

    /**
     * owner is dropped; only delegate and featureId are kept.
     */
    constructor(owner: Any?, delegate: Factory<*>, featureId: Int) : this(delegate, featureId)

    /**
     * Every id builds what id 1 does, the only one the app asks for.
     */
    override fun get(): Any =
        when (featureId) {
            else ->  // kind 1
                (delegate as ServiceFactory2).get() as SowNavigator
        }
}
