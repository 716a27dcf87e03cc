/*
 * Wraps an optional current page together with the status fields it inherits for a response.
 */
package com.evdavio.feature.staticpages.domain.api.models

import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.staticpages.domain.api.CurrentPageModel

class StaticPagesDetailModel(var page: CurrentPageModel? = null) : StatusBaseModel()
