/*
 * Passes on only the true values from an upstream Boolean flow and drops every false.
 */
package peldadex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterFlow(
        private val upstream: Flow<Boolean>,
) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {

                upstream.collect(BooleanFilterCollector(collector))
        }


        private class BooleanFilterCollector(
                private val downstream: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {

                override suspend fun emit(value: Boolean) {

                        // A false value returns without calling downstream, so an all-false
                        // upstream yields an empty flow that still completes when the upstream
                        // does.
                        if (!value) return
                        downstream.emit(value)
                }

        }
}
