/*
 * Combines the status fields from StatusBaseModel with an optional component-id list as the
 * result.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.core.api.models.StatusBaseModel

data class ListComponentsIdsModel(

    val result: ListComponentsIds? = null

) : StatusBaseModel()
