/*
 * Implements FeatureInteractor without overriding anything; all behaviour comes from the interface
 * itself.
 */
package rows.common

import app.dratetra.FeatureInteractor

class NoOpCallback(): FeatureInteractor
