/*
 * Wraps static pages in the shared status response; pages defaults to empty and toString prints
 * them in brackets.
 */
package com.evdavio.apiclient.data.models.common

import com.evdavio.core.api.models.StatusBaseModel

data class StaticPagesBaseModel(
    val pages: List<StaticPageModel> = emptyList()
) : StatusBaseModel() {

    override fun toString(): String = "StaticPagesBaseModel(" +
            "pages=${pages.joinToString(prefix = "[", postfix = "]")}" +
            ")"

}
