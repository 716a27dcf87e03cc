/*
 * Implements CustomerChat on the Zendesk Chat and Support SDKs as a singleton holding shared
 * state: the routing model and department list that AccountLoadCallback reads, the user details
 * that each setter copies, and a throttle flag. openWithRouting throttles, stores the routing
 * model, initialises the SDKs and requests the account. AccountLoadCallback then either calls
 * show2 to open the request form or starts a live chat. show2 and buildTags read userDetails, so
 * setters must run before them for their values to be included. Several interface calls, such as
 * identify, reset and hide, do nothing here.
 */
package app.chat

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.chatsdk.ChatSdkHolder
import app.customerchat.CustomerChat
import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.core.api.Config
import com.evdavio.feature.contactus.domain.customerchat.CustomerChatUser
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.Timer
import zendesk.chat.Chat
import zendesk.chat.Department
import zendesk.chat.VisitorInfo
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.request.RequestActivity

object ZendeskChatService : CustomerChat {
  /**
   * Set by openWithRouting and read by AccountLoadCallback; it keeps the value from the last call.
   */
  var routingModel: RoutingChatPayloadModel? = null
  var departments: List<Department>? = null

  var userDetails: CustomerChatZendeskUser = CustomerChatZendeskUser()

  /**
   * True for 2000 ms after openWithRouting starts; written both from the caller's thread and from
   * the timer thread.
   */
  var routingThrottled: Boolean = false

  /** Shared timer thread that runs every ThrottleResetTask. */
  private val throttleTimer = Timer(true)

  /**
   * Initialises chat, then sets a visitor info built with no fields on the profile provider.
   */
  override fun init(app: Application) { Chat.INSTANCE.init(app.applicationContext, "YOUR_ZENDESK_CHAT_ACCOUNT_KEY").run {
    val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
    val visitorInfo = VisitorInfo.builder().build()

    profileProvider?.setVisitorInfo(visitorInfo, ZendeskVisitorInfoCallback())
  } }
  /**
   * Initialises the SDKs, sets an anonymous identity built from the stored email and names, and
   * opens the request form with tags from buildTags.
   */
  override fun show2(
    context: Context,
    routeToCsLevel: Boolean
  ) = initZendesk(context).run {
    val anonymousId = AnonymousIdentity.Builder()
      .withEmailIdentifier(userDetails.email)
      .withNameIdentifier("${userDetails.firstName} ${userDetails.lastName}")
      .build()

    Zendesk.INSTANCE.setIdentity(anonymousId)

    val config = RequestActivity.builder().withTags(buildTags(routeToCsLevel)).config()
    val intent = RequestActivity.builder().intent(context, config)
    // The new-task flag is needed because the context may not be an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  override fun setSource(country: String) {
    this.userDetails = this.userDetails.copy(country = country)
  }

  override fun setEmail(email: String) {
    this.userDetails = this.userDetails.copy(email = email)
  }

  override fun setFirstName(firstName: String) {
    this.userDetails = this.userDetails.copy(firstName = firstName)
  }

  override fun setLastName(lastName: String) {
    this.userDetails = this.userDetails.copy(lastName = lastName)
  }

  override fun hide() {
  }

  override fun initialize(context: Context) {
    HelpCenterActivity.builder().show(context)
  }

  override fun reset() {
  }

  /**
   * Replaces userDetails with a new object built from newUser, rather than copying the current one
   * as the other setters do.
   */
  override fun setUser(newUser: CustomerChatUser) {
    this.userDetails = CustomerChatZendeskUser.create(
      phoneNumber = newUser.loginName,
      firstName = newUser.firstName,
      lastName = newUser.lastName,
      email = newUser.email,
      accountNumber = newUser.accountNumber,
      csLevel = newUser.csLevel,
      country = newUser.countryCode
    )
  }

  override fun setUserGroup(userGroup: Int?) {
    this.userDetails = this.userDetails.copy(accountServiceLevel = userGroup)
  }

  override fun setUsername(accountNumber: String) {
    this.userDetails = this.userDetails.copy(accountNumber = accountNumber)
  }

  override fun identify(userId: String, hmac: String?) {
  }

  override fun setPhoneNumber(loginName: String) {
    this.userDetails = this.userDetails.copy(loginName = loginName)
  }

  override fun refreshSession() {
  }

  /** Appended to the visitor's notes, which the agent sees beside the chat; a failure is only logged. */
  override fun notifySupportChatAboutError(errorMessage: String) {
    Chat.INSTANCE.providers()?.profileProvider()?.appendVisitorNote(errorMessage, ZendeskVisitorInfoCallback())
  }

  override fun openWithRouting(
    context: ContextWrapper,
    routeToCsLevel: Boolean,
    routingModel: RoutingChatPayloadModel
  ) {
    // A call made within 2000 ms of the previous accepted call returns without doing anything.
    if (routingThrottled) return

    // Prevents multiple routing requests from running at the same time.
    routingThrottled = true
    // Each call schedules a task on the shared timer that clears the flag after 2000 ms.
    throttleTimer.schedule(ThrottleResetTask(), 2000)
    this.routingModel = routingModel
    initZendesk(context)
    // The account request completes asynchronously in AccountLoadCallback; if the providers are
    // null, nothing further happens.
    val builder = Chat.INSTANCE.providers()?.accountProvider()

    builder?.getAccount(
      AccountLoadCallback(
        routeToCsLevel,
        context
      )
    )
  }

  /**
   * Initialises the Zendesk core, Support and Chat SDKs from string resources and resets the
   * identity to anonymous. show2 and openWithRouting call it each time they run.
   */
  fun initZendesk(context: Context) {
    Zendesk.INSTANCE.init(
      context,
      context.getString(R.string.zendeskUrl),
      context.getString(R.string.zendeskAppId),
      context.getString(R.string.zendeskClientId)
    )
    Zendesk.INSTANCE.setIdentity(AnonymousIdentity())
    Support.INSTANCE.init(Zendesk.INSTANCE)
    Chat.INSTANCE.init(
      context,
      "YOUR_ZENDESK_CHAT_ACCOUNT_KEY"
    )

    ChatSdkHolder.getInstance()
  }

  /**
   * Example: account number 123, level 2, country GB and routeToCsLevel true give android, the app
   * name, AccountNumber:123, cs_level:2, CountryCode:GB, then the AppVersion tag. An empty account
   * number or country, and a null or negative level, are left out.
   */
  fun buildTags(routeToCsLevel: Boolean): ArrayList<String> {
    val tags = ArrayList<String>()
    tags.add("android")
    tags.add(Config.clientData.apiAppName)

    if (this.userDetails.accountNumber.isNotEmpty()) {
      tags.add("AccountNumber:" + this.userDetails.accountNumber)
    }

    val level = this.userDetails.accountServiceLevel

    if (routeToCsLevel && level != null && level >= 0) {
      tags.add("cs_level:" + level)
    }

    if (this.userDetails.country.isNotEmpty()) {
      tags.add("CountryCode:" + this.userDetails.country)
    }

    tags.add("AppVersion:" + Config.clientData.apiAppVersion)
    return tags
  }

  class ZendeskVisitorInfoCallback : ZendeskCallback<Void>() {
    override fun onError(errorResponse: ErrorResponse?) {
      Logger.error("ZENDESK Error on set visitor info:  ${errorResponse?.reason}")
    }

    override fun onSuccess(response: Void?) {
    }
  }
}
