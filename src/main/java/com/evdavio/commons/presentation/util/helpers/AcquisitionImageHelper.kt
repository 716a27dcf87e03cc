/*
 * Declares only an empty companion object, with no members of its own.
 */
package com.evdavio.commons.presentation.util.helpers

class AcquisitionImageHelper {
    companion object
}
