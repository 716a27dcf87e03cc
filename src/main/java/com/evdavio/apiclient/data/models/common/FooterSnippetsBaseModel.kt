/*
 * Wraps a footer snippet list, empty by default, in a StatusBaseModel subtype.
 */
package com.evdavio.apiclient.data.models.common

import com.evdavio.core.api.models.StatusBaseModel

data class FooterSnippetsBaseModel
(
    val snippets: List<FooterSnippetModel>? = emptyList()
): StatusBaseModel()
