/*
 * Declares the three objects RdlDependencyModule's component takes from outside, one getter each.
 */
package rdl

import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import toast.FeedbackNotifier

interface RdlDependencies {
    fun getDataStore(): CtaProcessorRegistry
    fun getFeatureFlags(): FeatureFlag
    fun getFeatureStore(): FeedbackNotifier
}
