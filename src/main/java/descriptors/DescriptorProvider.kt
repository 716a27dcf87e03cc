/*
 * A SourceInfo that also exposes the ElementModel it describes.
 */
package descriptors

import javamodel.ElementModel
import reflectdescriptors.SourceInfo

interface DescriptorProvider : SourceInfo {
    val descriptor: ElementModel
}
