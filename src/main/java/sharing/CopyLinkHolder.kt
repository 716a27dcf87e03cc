/*
 * Holds a ClipboardWriter, supplied by constructor injection, as one public property.
 */
package sharing

import app.share.ClipboardWriter
import javax.inject.Inject

class CopyLinkHolder @Inject constructor(
    val copyLinkManager: ClipboardWriter,
)
