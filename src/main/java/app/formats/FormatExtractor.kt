package app.formats

/**
 * The extractor that the single-extractor factories (ExtractorsFactory.createExtractors) hand to the
 * progressive media source: media3's MP4 extractor, the container of the app's progressive streams.
 */
typealias FormatExtractor = androidx.media3.extractor.mp4.Mp4Extractor
