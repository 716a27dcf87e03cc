/*
 * A JalvedorAction wrapping one new LineChangeModel value.
 */
package app.jalvedor.events

import com.evdavio.apiclient.data.models.common.LineChangeModel

data class LineChange(val newLine: LineChangeModel) : JalvedorAction
