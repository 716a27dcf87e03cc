package rdl

import com.evdavio.feature.flags.FeatureFlag
import cta.CtaProcessorRegistry
import toast.FeedbackNotifier

interface RdlDependencies {
    val dataStore: CtaProcessorRegistry
    val featureFlags: FeatureFlag
    val featureStore: FeedbackNotifier
}
