/*
 * One entry with a date-time string and a change's name, type and value.
 */
package app.content.model

data class EvveTecData(
    val dateTime: String,
    val changeName: String,
    val changeType: String,
    val changeValue: String
)
