/*
 * Contract for showing or hiding a loading indicator and hiding content.
 */
package app.auth.binding

interface LoadingView {

    fun hideLoading()
    fun hideContent()
    fun showLoading()
}
