/*
 * Holds one link entry: numeric id, label, icon string and optional call-to-action.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.core.cta.CtaModel

data class LinkItemModel(
        var id: Int = 0,
        var label: String = "",
        var icon: String = "",
        var cta: CtaModel? = null
)
