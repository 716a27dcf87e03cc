package features

import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Feature flags defined at build time. Entries whose value is "flag:enabled" start enabled;
 * an override for a flag takes precedence over its build-time value.
 */
internal class BuildTimeFeatureFlags(private val buildTimeFlags: Map<String, String>) : FeatureFlag {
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
}
