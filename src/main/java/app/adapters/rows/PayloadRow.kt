/*
 * An open base that wraps a payload model and adds a mutable sequence and note.
 */
package app.adapters.rows

import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

open class PayloadRow(val payload: PayloadContainerModel) {
    var sequence: Long = 0
    var note: String? = ""

    /**
     * Recomputed on each read; gives an empty string when the payload title is null.
     */
    val titleOrEmpty
        get() = payload.title ?: ""

    val virtualEsport: Boolean = payload.isVirtualEsport
}
