/*
 * Injectable holder of an RdlDataSource, exposed as its only property.
 */
package rdl

import javax.inject.Inject

class LimitStateProvider @Inject constructor(val repository: RdlDataSource)
