/*
 * Callbacks for the three attachment menu choices: media, photo and document.
 */
package attachment

import android.net.Uri

interface AttachmentActions {
    fun onSelectMediaClicked()
    fun onTakePhotoClicked(uri: Uri)
    fun onSelectDocumentClicked()
}
