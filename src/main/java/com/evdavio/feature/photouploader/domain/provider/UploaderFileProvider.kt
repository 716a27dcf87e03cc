/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.evdavio.feature.photouploader.domain.provider

import androidx.core.content.FileProvider

class UploaderFileProvider : FileProvider()
