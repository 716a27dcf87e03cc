/*
 * Implements CustomerChat by forwarding every call to one of two singleton services,
 * IntercomChatService or ZendeskChatService, chosen by a feature flag. selectService is consulted
 * on each call rather than once. If the flag flips between calls, later calls reach the other
 * service. User data set before the flip stays in the service that received it.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.customerchat.CustomerChat
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import com.evdavio.feature.flags.FeatureFlag

class ChatServiceSelector(private val featureFlag: FeatureFlag) : CustomerChat {
  /**
   * init reaches only the service selected at that moment. The other service stays uninitialised
   * unless init is called again after the flag changes.
   */
  override fun init(app: Application) = selectService().init(app)
  override fun identify(userId: String, hmac: String?) = selectService().identify(userId, hmac)
  override fun reset() = selectService().reset()
  override fun show2(context: Context, routeToCsLevel: Boolean) = selectService().show2(context, routeToCsLevel)
  override fun hide() = selectService().hide()
  override fun initialize(context: Context) = selectService().initialize(context)
  override fun setUser(user: CustomerChatUser) = selectService().setUser(user)
  override fun refreshSession() = selectService().refreshSession()
  override fun setUserGroup(userGroup: Int?) = selectService().setUserGroup(userGroup)
  override fun openWithRouting(
    context: ContextWrapper,
    routeToCsLevel: Boolean,
    routingModel: RoutingChatPayloadModel
  ) = selectService().openWithRouting(context, routeToCsLevel, routingModel)

  override fun setUsername(accountNumber: String) = selectService().setUsername(accountNumber)
  override fun notifySupportChatAboutError(errorMessage: String) = selectService().notifySupportChatAboutError(errorMessage)
  override fun setPhoneNumber(loginName: String) = selectService().setPhoneNumber(loginName)
  override fun setLastName(lastName: String) = selectService().setLastName(lastName)
  override fun setFirstName(firstName: String) = selectService().setFirstName(firstName)
  override fun setEmail(email: String) = selectService().setEmail(email)
  override fun setSource(country: String) = selectService().setSource(country)

  /** Opens the chat for the signed-in account: identifies the user, then shows the chat. */
  fun open(context: Context, userId: String) {
    // identify runs before show2. With Zendesk, identify does nothing; with Intercom, it logs out
    // and then logs the user in without a hash.
    identify(userId, null)
    show2(context, false)
  }

  // The feature flag decides between Intercom and Zendesk on every call.
  fun selectService(): CustomerChat = if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
    IntercomChatService
  } else {
    ZendeskChatService
  }
}
