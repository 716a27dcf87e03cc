/*
 * Shows one status message in a panel. setMessage picks the text and its colour from the message's
 * kind and state, then swaps the panel background drawable to match the same state. The text view
 * is looked up once, at construction.
 */
package com.evdavio.feature.floatingvideoplayer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import colors.ColorResolver
import com.evdavio.feature.floatingvideoplayer.R
import playermessage.InternalState
import app.request.MessageModel
import app.request.StreamStateType
import playermessage.TextMessage

class PlayerMessagePanel(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  private var messageText: TextView? = null

  init {
    // The safe cast allows a null inflater; then nothing is inflated, messageText stays null and
    // later text updates do nothing, though the background still changes.
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
    inflater?.inflate(R.layout.layout_player_message_panel, this, true)?.let {
      messageText = it.findViewById(R.id.message_text_view)
      // The panel starts with no text until setMessage is called.
      messageText?.text = null
    }
  }

  private fun setBackgroundResourceDrawable(message: StreamStateType) {
    setBackgroundResource(
      when (message.state) {
        InternalState.WARNING -> R.drawable.bg_player_message_warning
        InternalState.INFO -> R.drawable.bg_player_message_info
        InternalState.DANGER -> R.drawable.bg_player_message_danger
      }
    )
  }

  private fun setText(message: StreamStateType) {
    // colorRes holds a colour resource id, which is resolved at the end through ColorResolver.
    val colorRes = when (message.state) {
      InternalState.DANGER -> R.color.red_700
      InternalState.INFO -> R.color.white
      InternalState.WARNING -> R.color.grey_700
    }
    // A TextMessage supplies its text directly, while a MessageModel's count is passed to
    // getString as a string resource id.
    messageText?.text = when (message) {
      is TextMessage -> message.text
      is MessageModel -> context.getString(message.count)
    }
    messageText?.setTextColor(ColorResolver.getColor(context, colorRes))
  }

  /**
   * Text and background both come from the same message state, so they always match after one
   * call.
   */
  fun setMessage(message: StreamStateType) {
    setText(message = message)
    setBackgroundResourceDrawable(message = message)
  }
}
