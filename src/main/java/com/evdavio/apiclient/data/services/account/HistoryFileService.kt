/*
 * Suspend Retrofit calls for a history report file: create it, fetch it, and mark it as
 * downloaded. All three are keyed by the same HistoryFileType, sent as the type query parameter.
 * Retrofit turns that value into text through its string converter, or through toString() when no
 * converter applies.
 */
package com.evdavio.apiclient.data.services.account

import com.evdavio.apiclient.data.models.account.historyfile.HistoryFile
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileCreation
import com.evdavio.apiclient.data.models.account.historyfile.HistoryFileType
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HistoryFileService {

    /**
     * This is a POST with no body, so the type travels only in the query string.
     */
    @POST("_lang_//2023/account/history-file-reporting/create")
    suspend fun createHistoryFile(
        @Query("type") type: HistoryFileType,
    ): ApiResult<HistoryFileCreation>

    @GET("_lang_//2023/account/history-file-reporting/get")
    suspend fun getHistoryFile(
        @Query("type") type: HistoryFileType,
    ): ApiResult<HistoryFile>

    @POST("_lang_//2023/account/history-file-reporting/downloaded")
    suspend fun markHistoryFileDownloaded(
        @Query("type") type: HistoryFileType,
    ): StatusBaseModel

}
