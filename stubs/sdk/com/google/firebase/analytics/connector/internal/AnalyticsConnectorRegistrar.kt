// Stand-in for Firebase Analytics' connector registrar (its component factory lambda, which
// app/di/factories/PriorityUtils.kt calls by its compiled name). No analytics connector exists here:
// the factory answers null.
package com.google.firebase.analytics.connector.internal

import com.google.firebase.components.ComponentContainer

class AnalyticsConnectorRegistrar {
    companion object {
        @JvmStatic
        fun `_lambda$getComponents$0`(container: ComponentContainer): Any? = null
    }
}
