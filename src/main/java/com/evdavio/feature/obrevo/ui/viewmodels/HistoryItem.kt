/*
 * History list rows: a month title, possibly the header, or a change entry, possibly the footer.
 */
package com.evdavio.feature.obrevo.ui.viewmodels

sealed class HistoryItem {
    data class Data(
        val dateTime: String,
        val changeName: String,
        val changeType: String,
        val changeValue: String,
        val isFooter: Boolean
    ) : HistoryItem()

    data class Title(
        val text: String,
        val isHeader: Boolean
    ) : HistoryItem()
}
