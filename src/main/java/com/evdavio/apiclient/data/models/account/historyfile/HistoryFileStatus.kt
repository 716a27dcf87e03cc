/*
 * Lists the states of a history file, read into HistoryFile.status.
 */
package com.evdavio.apiclient.data.models.account.historyfile

enum class HistoryFileStatus {
    ENABLED,
    DISABLED,
    REQUESTED,
    GENERATED,
    DOWNLOADED
}
