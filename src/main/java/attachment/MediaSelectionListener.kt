/*
 * Callbacks reporting either one captured photo URI or a list of selected media URIs.
 */
package attachment

import android.net.Uri

interface MediaSelectionListener {
    fun onPhotoTaken(capturedUri: Uri)
    fun onMediaSelected(selectedUri: List<Uri>)
}
