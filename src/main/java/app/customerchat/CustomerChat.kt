/*
 * Declares what a customer chat implementation offers: setup, showing and hiding, user details set
 * field by field or as a CustomerChatUser, identification by external id with optional hashed
 * props, reset, and opening with a routing payload. CustomerChatSync fills the user either through
 * identify and setUser or through the separate setters, depending on a feature flag.
 */
package app.customerchat

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser

interface CustomerChat {
    fun init(application: Application)
    fun initialize(context: Context)
    fun show2(context: Context, noNetwork: Boolean)
    fun hide()
    fun setUser(customerChatUser: CustomerChatUser)
    fun refreshSession()
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setEmail(email: String)
    fun setUsername(username: String)
    fun setPhoneNumber(phoneNumber: String)
    fun setUserGroup(userGroupType: Int?)
    fun setSource(source: String)
    fun reset()
    fun identify(externalId: String, hashedProps: String?)
    fun openWithRouting(context: ContextWrapper, noInternet: Boolean, payload: RoutingChatPayloadModel)
    /** Tells the support chat about an error the user met (the cashier guide's), for the agent to see. */
    fun notifySupportChatAboutError(errorMessage: String)
}
