/*
 * A market node that holds children of its own type, forming a tree; by default it is active, not
 * root, and has forbidAddMore set to true.
 */
package com.evdavio.apiclient.data.models.pelladex

class PellaDexMarketModel(
    val id: String = "",
    val components: List<ComponentModel> = emptyList(),
    val active: Boolean = true,
    val children: List<PellaDexMarketModel> = emptyList(),
    val root: Boolean = false,
    val title: String = "",
    val icon: String? = "",
    val forbidAddMore: Boolean = true
)
