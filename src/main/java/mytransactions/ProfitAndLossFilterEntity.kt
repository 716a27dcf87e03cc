/*
 * Groups a default filter with the filter, FAQ and category lists.
 */
package mytransactions

data class ProfitAndLossFilterEntity(
  val defaultFilter: FilterEntity,
  val filters: ArrayList<FilterEntity>,
  val faq: ArrayList<FaqEntity>,
  val categories: ArrayList<CategoryEntity>,
  )
