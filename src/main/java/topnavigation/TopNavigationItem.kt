/*
 * Immutable navigation entry that nests child entries of the same type to form the menu tree.
 */
package topnavigation

import com.evdavio.core.cta.CtaModel

data class TopNavigationItem(
    val id: Int,
    val label: String,
    val title: String?,
    val name: String?,
    val path: String?,
    val icon: String?,
    val cta: CtaModel?,
    val childrenLinks: List<TopNavigationItem>,
    val badges: List<String>
)
