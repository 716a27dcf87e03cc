/*
 * Lists the three kinds of history file: PAYMENTS, GAMING and VELDERIO.
 */
package com.evdavio.apiclient.data.models.account.historyfile

enum class HistoryFileType {
    PAYMENTS,
    GAMING,
    VELDERIO
}
