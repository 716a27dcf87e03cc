/*
 * Holds an optional component model and optional static pages, both null until something assigns
 * them.
 */
package com.evdavio.feature.velderio.domain.zallabex

import com.evdavio.apiclient.data.models.common.StaticPagesBaseModel
import com.evdavio.apiclient.data.models.widget.ComponentBaseModel

class ZallaBexModel {
    var componentModel: ComponentBaseModel? = null
    var staticPages: StaticPagesBaseModel? = null

    companion object
}
