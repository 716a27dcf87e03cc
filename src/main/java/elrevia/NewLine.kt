/*
 * Event that wraps a changed line as a LineChangeModel.
 */
package elrevia

import com.evdavio.apiclient.data.models.common.LineChangeModel

data class NewLine(
    val line: LineChangeModel
) : JalveDorEvent
