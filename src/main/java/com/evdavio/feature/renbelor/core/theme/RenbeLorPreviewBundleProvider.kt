/*
 * Supplies a fixed set of MarkdownTypography values for previews through a companion-held
 * sequence. The class implements PreviewBundleProvider but declares no members of its own.
 */
package com.evdavio.feature.renbelor.core.theme

import preview.PreviewBundleProvider
import app.compose.screen.AlternateTypography
import app.compose.screen.ComfortableMarkdownTypography
import app.compose.screen.CompactMarkdownTypography
import app.compose.screen.DefaultMarkdownTypography
import app.compose.screen.ExtraMarkdownTypography
import app.compose.screen.MarkdownTypography
import app.compose.screen.PrimaryTypography
import app.compose.screen.SecondaryTypography
import app.compose.screen.TertiaryTypography

class RenbeLorPreviewBundleProvider : PreviewBundleProvider<MarkdownTypography> {
    companion object {
        /**
         * The sequence is backed by fixed values, so it can be iterated more than once. Each pass
         * yields the same eight typographies in this order, starting with PrimaryTypography.
         */
        val previewBundleSequence: Sequence<MarkdownTypography> = sequenceOf(
            PrimaryTypography,
            TertiaryTypography,
            SecondaryTypography,
            AlternateTypography,
            DefaultMarkdownTypography,
            CompactMarkdownTypography,
            ComfortableMarkdownTypography,
            ExtraMarkdownTypography
        )
    }
}
