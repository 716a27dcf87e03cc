/*
 * Saves QR code data by handing it to the injected ImageSaver and returning that saver's Outcome,
 * which carries a String on failure.
 */
package com.evdavio.feature.referafriend.domain.data.repository

import app.torletra.DataSaver
import app.result.ApiResult2 as Outcome
import app.share.ImageSaver
import javax.inject.Inject

class QrCodeRepositoryImpl @Inject constructor(
    private val downloadFileManager: ImageSaver,
) : DataSaver {
    override suspend fun save(
        qrCodeData: String
    ): Outcome<Unit, String> = downloadFileManager.saveImage(qrCodeData)
}
