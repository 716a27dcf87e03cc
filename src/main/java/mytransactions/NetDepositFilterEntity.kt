/*
 * Net-deposit filter choices: a default filter, the full filter list and an untyped FAQ list.
 */
package mytransactions

data class NetDepositFilterEntity(
    val defaultFilter: FilterEntity,
    val filters: ArrayList<FilterEntity>,
    val faq: ArrayList<*>
)
