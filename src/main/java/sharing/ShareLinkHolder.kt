/*
 * Holds a TextSharer, supplied by constructor injection, as one public property.
 */
package sharing

import app.share.TextSharer
import javax.inject.Inject

class ShareLinkHolder @Inject constructor(
    val shareLinkManager: TextSharer,
)
