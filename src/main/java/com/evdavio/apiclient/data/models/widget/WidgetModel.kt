/*
 * Holds one widget's id, type, position, settings map, sport id, free-form payload and
 * call-to-action, with Jackson reading it through WidgetJsonDeserializer instead of default
 * binding. Equality and hashing use the same seven properties, so two widgets match only when
 * every value matches.
 */
package com.evdavio.apiclient.data.models.widget

import com.evdavio.apiclient.data.util.helpers.deserializers.WidgetJsonDeserializer
import com.evdavio.core.cta.CtaModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = WidgetJsonDeserializer::class)
data class WidgetModel(
    var id: Int = 0,
    var type: String = "",
    var position: Int = 0,
    var settings: Map<String, Any> = mutableMapOf(),
    @JsonProperty("sport_id")
    var sportId: Int = 0,
    var payload: Any? = null,
    var cta: CtaModel? = null
) {
    /**
     * Fields are checked in declaration order and the first mismatch returns false; payload is
     * compared with its own equals, so its runtime type decides whether two payloads match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetModel) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (position != other.position) return false
        if (settings != other.settings) return false
        if (sportId != other.sportId) return false
        if (payload != other.payload) return false
        if (cta != other.cta) return false

        return true
    }

    /**
     * Equal widgets hash alike because the same fields feed in as in equals; null payload or cta
     * adds 0, so id 1 with everything else hashing to 0 gives 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + position
        result = 31 * result + settings.hashCode()
        result = 31 * result + sportId
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        return result
    }
}
