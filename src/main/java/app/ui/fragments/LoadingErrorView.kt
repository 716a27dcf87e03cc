/*
 * Callbacks a presenter uses to drive loading, error display and closing.
 */
package app.ui.fragments

import android.content.Intent

interface LoadingErrorView {
    fun showLoading()
    fun hideLoading()

    fun showErrorView(message: String?)
    fun hideErrorView()

    fun closeWithResult(result: Intent?)
}
