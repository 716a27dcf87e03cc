/*
 * Jackson deserializer that turns a JSON object, whose field names are integer keys each holding
 * an array of id/description objects, into a CountiesModel. It reads the whole tree, builds one
 * CountyModel list per field and stores it under the parsed key. An IOException is logged and the
 * partly filled model is returned rather than thrown.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import app.core.factory.Logger2 as Logger
import com.evdavio.apiclient.data.models.account.CountiesModel
import com.evdavio.apiclient.data.models.account.CountyModel
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException
import java.util.ArrayList

class RegistrationCountiesJsonDeserializer : JsonDeserializer<CountiesModel?>() {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): CountiesModel {
        val countiesModel = CountiesModel()

        try {
            val node: JsonNode = jp.codec.readTree(jp)
            node.fields()

            // each field name is a numeric key mapped to an array of counties
            for (entry in node.fields()) {
                val list = ArrayList<CountyModel>()
                // Each array element must carry both fields; a missing "id" makes the lookup null
                // and fails on intValue().
                for (otherNode in entry.value) {
                    list.add(
                        CountyModel(
                            otherNode[FIELD_ID]
                                .intValue(),
                            otherNode[FIELD_DESC].textValue()
                        )
                    )
                }
                // A key such as "12" becomes map key 12, and a repeated key overwrites the earlier
                // list. A non-numeric key throws NumberFormatException, which the IOException
                // catch does not handle, so it reaches the caller.
                countiesModel.counties[entry.key.toInt()] = list
            }
        } catch (e: IOException) {
            Logger.appLogger.logException(e)
        }

        return countiesModel
    }

    companion object {
        const val FIELD_ID = "id"
        const val FIELD_DESC = "description"
    }
}
