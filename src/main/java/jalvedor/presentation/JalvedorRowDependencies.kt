package jalvedor.presentation

import com.evdavio.feature.mibetra.domain.MibeTra

/**
 * Bundles the odds converter and row factory used to build jalvedor rows.
 */
class JalvedorRowDependencies(
    val mibeTra: MibeTra,
    val rowFactory: RowFactory,
)
