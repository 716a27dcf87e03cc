/*
 * Packs several unrelated callbacks into one function object, picked by an integer type, with
 * target and argument cast to fit each branch. Type 0 fills a lazy list with a sticky reference
 * header, then either wallet cards or an empty-state item, then a trailing item. Type 2 renders
 * markdown text into a TextView. Every other type tracks focus and runs a callback when focus is
 * lost. The secondary constructor builds that focus case with type 3.
 */
package app.compose2

import androidx.compose.ui.focus.FocusState as y_2
import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import offers2.WalletList
import io.noties.markwon.Markwon

class WalletListLambda(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : (Any?) -> Any? {

    /**
     * Stores the focus flag as target and the callback as argument, in the order the focus branch
     * casts them.
     */
    constructor(onFocusLost: () -> Unit, wasFocused: MutableState<Boolean>) : this(3, wasFocused, onFocusLost)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = input as LazyListScope
                val loadWallets = argument as () -> Unit
                val walletList = target as WalletList
                scope.stickyHeader {
                    ReferenceSection(Modifier.fillMaxWidth(), walletList.bonusBalance, walletList.game, loadWallets)
                }

                if (walletList.items.isEmpty()) {
                    scope.item(content = WalletComposables.emptyStateItem)
                } else {
                    // Rows are keyed by wallet id, so Compose ties each row's state to its wallet
                    // when the list changes order or content.
                    scope.items(walletList.items, key = { wallet -> wallet.id }) { wallet ->
                        WalletCard(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), wallet)
                    }
                }

                scope.item(content = WalletComposables.headerItem)
                Unit
            }

            2 -> {
                val textView = input as TextView
                (target as Markwon).setMarkdown(textView, argument as String)
                Unit
            }

            else -> {
                val focusState = input as y_2
                val wasFocused = target as MutableState<Boolean>
                // Fires only when the focus has just been lost.
                if (wasFocused.value and !focusState.isFocused) {
                    (argument as () -> Unit).invoke()
                }
                // The flag is saved after the check. A focused field that reports unfocused fires
                // once and stores false, and a second unfocused event then sees false and does not
                // fire.
                wasFocused.value = focusState.isFocused
                Unit
            }
        }
    }
}
