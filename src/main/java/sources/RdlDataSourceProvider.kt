package sources

import javax.inject.Provider
import rdl.RdlDataSource

/** Provides the responsible-gambling limits data source (ModuleProvider id 3). */
typealias RdlDataSourceProvider = Provider<RdlDataSource>
