/*
 * Holds four composable lambdas that each emit nothing, kept as single shared instances.
 */
package app.compose.content3

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val lambdaSkippableA: @Composable () -> Unit = {}
    val lambdaSkippableB: @Composable () -> Unit = {}
    val lambdaSkippableC: @Composable () -> Unit = {}
    val lambdaSkippableD: @Composable () -> Unit = {}
}
