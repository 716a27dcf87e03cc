/*
 * Holds a RafDataSource, supplied by constructor injection, as one public property.
 */
package sharing

import app.torletra.RafDataSource
import javax.inject.Inject

class RepositoryHolder @Inject constructor(
    val repository: RafDataSource,
)
