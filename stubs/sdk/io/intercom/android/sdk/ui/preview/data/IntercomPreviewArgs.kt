// Stand-in for the Intercom messenger SDK's attachment-preview screen arguments (not served here): an empty value,
// read back from a Bundle by app/inbox/ui/BundleExtras. No preview screen runs here.
package io.intercom.android.sdk.ui.preview.data

class IntercomPreviewArgs
