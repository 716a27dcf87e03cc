/*
 * Bundles a type id, a period id and a nullable amount as plain data.
 */
package app.obbevik.model

data class SaveObbeVikParams(
        val typeId: Long,
        val periodId: Long,
        val amount: Double?
)
