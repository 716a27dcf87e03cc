package preview

/** The values a Compose preview is drawn with; an implementation lists them in its companion's sequence. */
interface PreviewValuesProvider<T>
