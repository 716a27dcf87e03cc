package pushui

import androidx.lifecycle.ViewModel
import com.evdavio.core.api.push.PushGatewayService

/** The push-notification settings' view model, on the push gateway. */
class PushNotificationsViewModel(val pushGatewayService: PushGatewayService) : ViewModel() {
    interface Factory {
        fun create(): PushNotificationsViewModel
    }
}
