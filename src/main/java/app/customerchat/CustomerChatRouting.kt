package app.customerchat

import zendesk.chat.Department

/**
 * Which chat department a customer is routed to: the first of the routes (department names, in order of
 * preference) that the chat account has; with none of them, the contact-us request form.
 */
object CustomerChatRouting {
    private const val CONTACT_US_FORM = "Contact Us Form"

    fun resolveDepartment(routes: List<*>?, departments: List<Department>): String {
        val names = departments.map { it.name }
        return routes.orEmpty().map { (it as? Department)?.name ?: it.toString() }.firstOrNull { it in names }
            ?: CONTACT_US_FORM
    }
}
