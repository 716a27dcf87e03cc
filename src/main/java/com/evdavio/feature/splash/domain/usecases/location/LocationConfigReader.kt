/*
 * Parses the bundled location_config.json asset into a LocationConfig.
 */
package com.evdavio.feature.splash.domain.usecases.location

import com.evdavio.feature.splash.domain.models.location.LocationConfig
import java.io.BufferedReader
import java.io.InputStreamReader

internal fun GetLocationConfigAssetUseCase.readLocationConfig(): LocationConfig {
        // Destructures assetReader into a context, which opens the asset, and the object mapper
        // that parses it.
        return assetReader.let { (context, objectMapper) ->
            objectMapper.readValue(
                BufferedReader(
                    InputStreamReader(context.assets.open("location_config.json"))
                ),
                LocationConfig::class.java
            )
        }
    }
