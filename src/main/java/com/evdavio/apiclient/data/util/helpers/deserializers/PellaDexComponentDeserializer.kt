/*
 * Jackson deserializer that builds a ComponentModel from the title, mandatory, type, selections
 * and specificInfo fields. Selections always come out as a list of groups, each a list of
 * SelectionModel, whether the JSON holds nested arrays or one flat array. Each selection and the
 * specificInfo object are written back to JSON text and parsed again through ResponseMapper.
 */
package com.evdavio.apiclient.data.util.helpers.deserializers

import com.evdavio.apiclient.data.models.pelladex.ComponentModel
import com.evdavio.apiclient.data.models.pelladex.SelectionModel
import com.evdavio.apiclient.data.models.pelladex.SpecificInfo
import com.evdavio.core.api.retrofit.ResponseMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

internal class PellaDexComponentDeserializer : StdDeserializer<ComponentModel>(ComponentModel::class.java) {

    companion object {
        private const val TITLE = "title"
        private const val MANDATORY = "mandatory"
        private const val TYPE = "type"
        private const val SELECTIONS = "selections"
        private const val SPECIFIC_INFO = "specificInfo"
    }

    private fun getAtomicSelection(atomicSelectionNode: JsonNode): SelectionModel {
        return ResponseMapper.`object`(atomicSelectionNode.toString(), SelectionModel::class.java)
    }

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): ComponentModel {
        val node = parser.readValueAsTree<JsonNode>()
        val title = node[TITLE].asText()
        val mandatory = node[MANDATORY].asBoolean()
        val type = node[TYPE].asText()
        // The first element decides the shape. If it is an array, or if selections is empty and
        // there is no first element, the value is read as nested groups: [[a,b],[c]] gives two
        // groups and [] gives an empty list. A flat array such as [a,b] takes the other branch and
        // becomes one group.
        val selections = if (node[SELECTIONS][0]?.isArray != false)
            node[SELECTIONS].map { arrSelection ->
                arrSelection.map { atomicSelection ->
                    getAtomicSelection(atomicSelection)
                }
            }
        else
            // a flat selection list is wrapped as a single group
            listOf(node[SELECTIONS].map { atomicSelection ->
                getAtomicSelection(atomicSelection)
            })

        val specificInfo: SpecificInfo = ResponseMapper
                .`object`(node[SPECIFIC_INFO].toString(), SpecificInfo::class.java)

        return ComponentModel(title, mandatory, type, selections, specificInfo)
    }
}
