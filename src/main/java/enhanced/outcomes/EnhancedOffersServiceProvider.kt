package enhanced.outcomes

import app.analytics2.MeasurementValueProvider
import javax.inject.Provider
import validation.Validator

/**
 * Provider that the cashier component draws its card validator from (the only place that builds
 * it); the validator needs nothing from the value supplier it is given.
 */
class EnhancedOffersServiceProvider(private val valueProvider: MeasurementValueProvider) : Provider<Validator> {
    override fun get(): Validator = Validator()
}
