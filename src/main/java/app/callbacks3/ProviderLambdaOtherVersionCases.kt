// Another version's members merged by R8 into ProviderLambda: a provided dependency, a screen close event, the PIN setup call to
// action extra and a feature component built from its provider; nothing in the program creates these kinds.
package app.callbacks3

import componentproviders.FeatureComponentProvider
import components.FeatureComponent
import app.parcel2.CallToAction
import events.ScreenEvent
import functions.FeatureFunctions
import injection.ProvidedDependency
import com.evdavio.feature.auth.ui.activities.PinSetupActivity

class ProviderLambdaOtherVersionCases(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> target as ProvidedDependency
        7 -> {
            (target as Function1<Any?, Any?>).invoke(ScreenEvent.Close)
            Unit
        }
        // Throws if the intent or the CTA extra is missing, rather than returning null.
        9 -> (target as PinSetupActivity).intent?.getParcelableExtra<CallToAction.AfterPinSetup>("CTA")
            ?: throw IllegalStateException("missing extra: CTA")
        10 -> {
            val dependencies = (target as FeatureComponentProvider).dependencies
            FeatureComponent(FeatureFunctions(7), dependencies)
        }
        else -> throw IllegalStateException("unknown kind")
    }
}
