/*
 * Event that wraps a changed price as a PriceModel.
 */
package elrevia

import com.evdavio.apiclient.data.models.common.PriceModel

data class NewPrice(val price: PriceModel) : JalveDorEvent
