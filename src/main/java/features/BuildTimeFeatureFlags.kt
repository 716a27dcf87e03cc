package features

import com.evdavio.feature.flags.FeatureFlag
import flippers.OverridableFeatureFlag
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Feature flags defined at build time. Entries whose value is "flag:enabled" start enabled;
 * an override for a flag takes precedence over its build-time value.
 */
internal class BuildTimeFeatureFlags(private val buildTimeFlags: Map<String, String>) : FeatureFlag, OverridableFeatureFlag {
    val buildFlags: MutableStateFlow<Map<String, Boolean>>
    val pendingFlags: MutableStateFlow<Map<String, Boolean>>
    val overrides: MutableStateFlow<Map<String, Boolean>>

    init {
        // Only entries whose value is exactly "flag:enabled" are kept; any other value leaves the
        // flag out, so it reads as disabled.
        val featureFlagEnabled = buildTimeFlags.entries.associateBy({ it.key }, { it.value }).filter {
            it.value == "flag:enabled"
        }
        buildFlags = MutableStateFlow(featureFlagEnabled.mapValues { true })
        pendingFlags = MutableStateFlow(emptyMap())
        overrides = MutableStateFlow(emptyMap())
    }

    override val flags: Map<String, String>
        get() = this.buildTimeFlags

    override fun isEnabled(buildConfig: String): Boolean {
        val buildFlags = buildFlags.value
        val overrides = overrides.value
        // An override wins even when false; a flag in neither map is disabled.
        return overrides[buildConfig] ?: buildFlags[buildConfig] ?: false
    }

    /**
     * A server feature decides each build-time flag that names it, by the flag's value (e.g.
     * "refer_a_friend") or by the flag's own name; flags it does not name keep their value.
     */
    override fun overrideFeatures(features: Map<String, Boolean>) {
        overrides.value = overrides.value + serverValues(features)
    }

    override fun overrideFlipperFeatures(features: Map<String, Boolean>) {
        pendingFlags.value = pendingFlags.value + serverValues(features)
    }

    private fun serverValues(features: Map<String, Boolean>): Map<String, Boolean> =
        buildTimeFlags.mapNotNull { (flag, value) ->
            (features[value] ?: features[flag])?.let { flag to it }
        }.toMap()
}
