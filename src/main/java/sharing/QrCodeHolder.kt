/*
 * Holds a DataSaver, supplied by constructor injection, as one public property.
 */
package sharing

import app.torletra.DataSaver
import javax.inject.Inject

class QrCodeHolder @Inject constructor(
    val qrCodeRepository: DataSaver,
)
