/*
 * Declares a class with no members other than an empty private companion object.
 */
package com.evdavio.commons.presentation.util.helpers.imageLoader

class CropSideMaintainingRatioTransformation {
    private companion object {

    }
}
