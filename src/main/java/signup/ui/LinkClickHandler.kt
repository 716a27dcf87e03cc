/*
 * On any link click, passes the first item whose placeholder equals the selected pair's first
 * value to onClick; nothing happens when no item matches.
 */
package signup.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class LinkClickHandler(
    private val items: List<SignUpCheckboxGroupLink>,
    private val selected: Pair<String, Int>,
    private val onClick: (SignUpCheckboxGroupLink) -> Unit,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        items.firstOrNull { it.placeholder == selected.first }?.let(onClick)
    }
}
