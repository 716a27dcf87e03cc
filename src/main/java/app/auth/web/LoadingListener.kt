/*
 * A host activity implements this to hear when a fragment's loading finishes.
 */
package app.auth.web

interface LoadingListener {
    fun onFinishLoading()
}
