/*
 * Pairs a footer snippet's name with its content, both defaulting to empty.
 */
package com.evdavio.apiclient.data.models.common

data class FooterSnippetModel
(
    val name: String? = "",
    val content: String? = ""
)
