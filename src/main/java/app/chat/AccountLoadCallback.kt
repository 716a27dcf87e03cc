/*
 * Handles the result of the Zendesk account request made by ZendeskChatService.openWithRouting and
 * decides where the chat request goes. On success, it stores the account's departments on
 * ZendeskChatService. It then resolves a department name from the shared routingModel: logged-out
 * routes when routeToCsLevel is false, otherwise the routing entry for the user's account service
 * level. The name "Contact Us Form" opens the request form through ZendeskChatService.show2. Any
 * other name sets visitor info, tags and department on the chat providers, then launches the
 * messaging activity. A failed request is only logged.
 */
package app.chat

import android.content.ContextWrapper
import android.content.Intent
import app.customerchat.CustomerChatRouting
import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import zendesk.chat.Account
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.Department
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

class AccountLoadCallback(
  private val routeToCsLevel: Boolean,
  private val context: ContextWrapper
) : ZendeskCallback<Account>() {
  override fun onError(errorResponse: ErrorResponse) {
    Logger.error("Get account failed. ${errorResponse.reason}")
  }

  override fun onSuccess(response: Account?) {
    val account = response
    // A null account or an empty department list ends the callback here without opening anything.
    if (account?.departments != null &&
      account.departments.isNotEmpty()
    ) {
      ZendeskChatService.departments = account.departments
      val departmentList: List<Department> = ZendeskChatService.departments ?: return
      val routingModel: RoutingChatPayloadModel? = ZendeskChatService.routingModel
      val departmentName: String
      if (routingModel != null) {
        val accountLevel =
          ZendeskChatService.userDetails.accountServiceLevel
        if (!routeToCsLevel) {
          val logged_out_routing = routingModel.loggedOutRoutes
          departmentName = CustomerChatRouting.resolveDepartment(
            logged_out_routing,
            departmentList
          )
        } else {
          val csLevel = routingModel.csLevels
          // A missing service level falls back to 0, so the routing map is looked up with key "0";
          // a level of 3 would use key "3".
          val l = if (accountLevel != null) {
            accountLevel
          } else {
            0
          }
          val cs_routing: List<Department>? =
              csLevel.routing[l.toString()] as List<Department>?
          // A service level with no routing entry shows the request form.
          departmentName = if (cs_routing == null) "Contact Us Form" else CustomerChatRouting.resolveDepartment(
            cs_routing,
            departmentList
          )
        }
      } else {
        departmentName = "Contact Us Form"
      }

      // Any name equal to this string goes to the request form instead of a live chat, including a
      // name returned by resolveDepartment.
      val isContactUsBtn = departmentName == "Contact Us Form"
      if (isContactUsBtn) {
        ZendeskChatService.show2(context, routeToCsLevel)
      } else {
        val builder = Chat.INSTANCE.providers()?.profileProvider()
        val visitorInfo = VisitorInfo.builder()
          .withEmail(ZendeskChatService.userDetails.email)
          .withName(
            "${ZendeskChatService.userDetails.firstName} ${ZendeskChatService.userDetails.lastName}"
          )
          .build()

        // Visitor info, tags and department are set asynchronously. The activity below starts
        // without waiting for them, and their callbacks only log errors.
        builder?.setVisitorInfo(
          visitorInfo,
          VisitorInfoCallback()
        )
        val config: ChatConfiguration =
          ChatConfiguration.builder().withTranscriptEnabled(false).withPreChatFormEnabled(false).build()
        val tags = ZendeskChatService.buildTags(routeToCsLevel)
        builder?.addVisitorTags(
          tags,
          VisitorTagsCallback()
        )
        Chat.INSTANCE.providers()?.chatProvider()?.setDepartment(
          departmentName,
          DepartmentCallback()
        )
        context.startActivity(MessagingActivity.builder()
          .withEngines(ChatEngine.engine())
          .intent(context, listOf(config))
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
      }
    }
  }
}
