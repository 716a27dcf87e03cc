/*
 * Android view backed by Compose that shows a list of messages inside a themed container; code
 * outside Compose sets the lines through setMessages.
 */
package com.evdavio.feature.cashier.ui.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.widgets.ThemedContainer
import ui.messages.showMessages

class CashierFormLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {

    private val messagesState = mutableStateOf<List<String>>(emptyList())

    @Composable
    override fun Content() {
        val messages = remember { messagesState }
        ThemedContainer {
            showMessages(
                messages.value
            )
        }
    }

    fun setMessages(messageList: List<String>) {
        // Writing the state makes Content recompose, so the shown messages update with no further
        // calls.
        messagesState.value = messageList
    }

}
