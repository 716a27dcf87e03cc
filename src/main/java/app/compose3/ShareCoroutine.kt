/*
 * Shares the title and text, then passes raf_sharing to the analytics object.
 */
package app.compose3

import app.analytics.LimitAnalytics

fun ShareCoroutine(
    viewModel: RafScreenViewModel,
    title: String,
    message: String
) {
    viewModel.shareUseCase.shareLinkManager.shareText(title, message)
    LimitAnalytics.firebaseAnalytics.a(null, "raf_sharing")
}
