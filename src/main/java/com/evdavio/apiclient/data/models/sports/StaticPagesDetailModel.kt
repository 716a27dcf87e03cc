/*
 * Pairs a nullable, mutable CurrentPageModel page with StatusBaseModel's inherited members.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.core.api.models.StatusBaseModel

class StaticPagesDetailModel(var page: CurrentPageModel? = null) : StatusBaseModel()
