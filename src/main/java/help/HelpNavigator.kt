/*
 * Four navigation actions for help and support, none returning a value.
 */
package help

interface HelpNavigator {
    fun openHelpCentre()
    fun openContactForm()
    fun openStaticPage(slug: String)
    fun openSupportChat()
}
