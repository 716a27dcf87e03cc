package dialogs

import app.inbox4.InboxListHolder
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageArrayModel
import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemStatus
import com.evdavio.core.api.models.BvApiException
import retrofit2.Response
import streamfunctions.Completable

/**
 * The mapper of a paged request (GetMessagesList passes its PageParams and 12, an inbox page): the answer
 * (a retrofit Response of CustomerInboxMessageArrayModel) becomes an InboxListHolder with the page's messages
 * and how many of them are unread; an unsuccessful answer a BvApiException with its HTTP code.
 */
class DialogResultListener(private val params: Any?, private val kind: Int) : Completable {

    override fun apply(response: Any): Any {
        val model = if (response is Response<*>) {
            if (!response.isSuccessful) throw BvApiException(response.code())
            response.body()
        } else {
            response
        }
        val messages = (model as? CustomerInboxMessageArrayModel)?.result?.messages
        return InboxListHolder(messages, messages?.count { it.status == CustomerInboxMessageItemStatus.UNREAD } ?: 0)
    }
}
