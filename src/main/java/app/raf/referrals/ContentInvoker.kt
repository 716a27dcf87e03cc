/*
 * Wraps a composable lambda in an object; invoking it runs that lambda.
 */
package app.raf.referrals

import androidx.compose.runtime.Composable

class ContentInvoker(private val content: @Composable () -> Unit)  {

    @Composable
    operator fun invoke() {
        return content.invoke()
    }
}
