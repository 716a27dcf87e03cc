/*
 * A JalvedorAction wrapping one new PriceModel value.
 */
package app.jalvedor.events

import com.evdavio.apiclient.data.models.common.PriceModel

data class PriceChange(val newPrice: PriceModel) : JalvedorAction
