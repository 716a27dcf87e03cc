/*
 * Screen contract: report a sent request, show an error, list options.
 */
package app.contactus.focus

interface RequestCallbackView {
    fun onRequestSent()
    fun showError(exception: String?)
    fun showOptions(options: List<String>)
}
