/*
 * Holds one regulatory text snippet, empty by default, on top of StatusBaseModel.
 */
package com.evdavio.apiclient.data.models.account

import com.evdavio.core.api.models.StatusBaseModel

data class RegulatorySnippetModel(
    val snippet: String = ""
) : StatusBaseModel()
