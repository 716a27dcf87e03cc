/*
 * Implements CustomerChat on the Intercom SDK as a singleton. setUser and the single-field setters
 * collect user fields in one shared UserAttributes builder. Intercom receives them only when
 * refreshSession calls updateUser, so setters must come before refreshSession to take effect.
 * identify logs out, optionally sets the HMAC user hash, and logs in by user id; hide switches to
 * an unidentified user and pushes blank attributes. The routing and show calls ignore their
 * arguments and simply present the messenger.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.customerchat.CustomerChat
import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.core.api.Config
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

object IntercomChatService : CustomerChat {
  /**
   * This val is never replaced: each setter adds to the same builder that refreshSession builds
   * from.
   */
  private val userAttributesBuilder = UserAttributes.Builder()

  override fun init(app: Application) {
    // Takes apiKey and appId from ZendeskCredentials.config for the Intercom initialise call.
    val config = ZendeskCredentials.config
    Intercom.initialize(app, config.apiKey, config.appId)
  }

  override fun identify(userId: String, hmac: String?) {
    // Logging out first drops any previously identified user before the new login. The hash is set
    // before loginIdentifiedUser so that the login uses it.
    Intercom.client().logout()
    if (hmac != null) {
      Logger.info("Intercom login with HMAC")
      Intercom.client().setUserHash(hmac)
    } else {
      Logger.info("Intercom login without HMAC")
    }

    val registration: Registration = Registration.create()
      .withUserId(userId)
    Intercom.client().loginIdentifiedUser(registration, IntercomLoginCallback())
  }

  override fun reset() {
    Intercom.client().logout()
  }

  override fun show2(
    context: Context,
    routeToCsLevel: Boolean
  ) = presentMessenger()

  override fun hide() {
    // Switches to an anonymous user, then overwrites the stored attributes with blanks plus the
    // app version, brand and licence id, and sends them.
    Intercom.client().loginUnidentifiedUser()
    val emptyIntercomUser = CustomerChatUser(
      accountId = "",
      loginName = "",
      firstName = "",
      lastName = "",
      email = "",
      phone = "",
      countryCode = "",
      csLevel = null,
      accountNumber = "",
      appVersion = Config.clientData.apiAppVersion,
      brand = Config.clientData.apiAppName,
      createdAt = "",
      licenceId = Config.licenceId
    )
    setUser(emptyIntercomUser)
    refreshSession()
  }

  override fun initialize(context: Context) {
    // Opens the Help Center space rather than setting anything up; the context is not used.
    Intercom.client().present(IntercomSpace.HelpCenter)
  }

  override fun setUser(user: CustomerChatUser) {
    userAttributesBuilder
      .withUserId(user.accountId)
      .withName(user.loginName)
      .withCustomAttribute("first_name", user.firstName)
      .withCustomAttribute("last_name", user.lastName)
      .withEmail(user.email)
      .withPhone(user.phone)
      .withCustomAttribute("country_code", user.countryCode)
      .withCustomAttribute("cs_level", user.csLevel)
      .withCustomAttribute("account_number", user.accountNumber)
      .withCustomAttribute("app_version", user.appVersion)
      .withCustomAttribute("brand", user.brand)
      .withCustomAttribute("device_type", user.deviceInfo)
      .withCustomAttribute("created_at", user.createdAt)
      .withCustomAttribute("licence_id", user.licenceId)
      .apply {
        // The portal link is added only for a non-empty accountId; an empty one blanks it and the service level.
        user.accountId.takeIf { it.isNotEmpty() }?.let {
          withCustomAttribute("vcportal_link", CustomerChatUser.vcPortalUrl(it))
        } ?: run {
          withCustomAttribute("vcportal_link", "")
          withCustomAttribute("customer_service_level", "")
        }
      }
  }

  override fun refreshSession() {
    Intercom.client().updateUser(userAttributesBuilder.build(), IntercomUpdateCallback())
  }

  override fun setUserGroup(userGroup: Int?) {
    // A null group is sent as the text "null", because toString on a null Int gives that string.
    userAttributesBuilder.withCustomAttribute("customer_service_level", userGroup.toString())
  }

  override fun openWithRouting(
    context: ContextWrapper,
    routeToCsLevel: Boolean,
    routingModel: RoutingChatPayloadModel
  ) = presentMessenger()

  override fun setUsername(accountNumber: String) {
    // The account number becomes the Intercom user id, replacing the accountId set by setUser.
    userAttributesBuilder.withUserId(accountNumber)
  }

  override fun setPhoneNumber(loginName: String) {
    // The login name is stored as the user's display name, the same as setUser does.
    userAttributesBuilder.withName(loginName)
  }

  override fun setLastName(lastName: String) {
    userAttributesBuilder.withCustomAttribute("last_name", lastName)
  }

  override fun setFirstName(firstName: String) {
    userAttributesBuilder.withCustomAttribute("first_name", firstName)
  }

  override fun setEmail(email: String) {
    userAttributesBuilder.withEmail(email)
  }

  override fun setSource(country: String) {
    userAttributesBuilder.withCustomAttribute("country_code", country)
  }

  /** Logged as an event of the user, which the agent sees in the conversation's details. */
  override fun notifySupportChatAboutError(errorMessage: String) {
    Intercom.client().logEvent("error", mapOf("message" to errorMessage))
  }

  fun presentMessenger() {
    Intercom.client().present()
  }

  /**
   * Only logs the login outcome; failures are logged at info level with their message and code.
   */
  class IntercomLoginCallback : IntercomStatusCallback {
    override fun onSuccess() {
      Logger.info("Intercom login is successful")
    }

    override fun onFailure(intercomError: IntercomError) {
      Logger.info(
        "Intercom login was unsuccessful. \n ${intercomError.errorMessage}\n Error code:${intercomError.errorCode}"
      )
    }
  }

  class IntercomUpdateCallback : IntercomStatusCallback {
    override fun onSuccess() {
      Logger.info("Intercom user has been updated")
    }

    override fun onFailure(intercomError: IntercomError) {
      Logger.warning(
        "Intercom: Error occurred during the update of the user\n ${intercomError.errorMessage}\n Error code:${intercomError.errorCode}\")"
      )
    }
  }
}
