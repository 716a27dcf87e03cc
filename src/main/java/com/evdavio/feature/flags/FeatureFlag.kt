package com.evdavio.feature.flags

import app.featureflags.FeatureFlags
import features.BuildTimeFeatureFlags

/** The app's feature switches, by name ("AD_8985_CASINO", ...). */
interface FeatureFlag {
    /** Each flag's build-time value: "flag:enabled", "flag:disabled" or a feature name. */
    val flags: Map<String, String>

    fun isEnabled(buildConfig: String): Boolean

    companion object {
        /** The one app-wide set: the build-time flags of FeatureFlags. */
        private val shared: FeatureFlag by lazy { BuildTimeFeatureFlags(FeatureFlags.flags) }

        @JvmStatic
        fun getInstance(): FeatureFlag = shared

        val instance: FeatureFlag
            @JvmName("instance") get() = shared

        val COMPANION: Companion
            get() = this
    }
}
