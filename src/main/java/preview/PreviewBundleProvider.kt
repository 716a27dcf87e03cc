package preview

/**
 * Written from its one user (RenbeLorPreviewBundleProvider): marks a class that supplies a feature's previews with
 * a bundle of [T] values, which the class keeps in its companion.
 */
interface PreviewBundleProvider<T>
