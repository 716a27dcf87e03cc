/*
 * Timer task that clears ZendeskChatService.routingThrottled, allowing routing again after the
 * delay.
 */
package app.chat

import java.util.TimerTask

class ThrottleResetTask : TimerTask() {
  override fun run() {
    ZendeskChatService.routingThrottled = false
  }
}
