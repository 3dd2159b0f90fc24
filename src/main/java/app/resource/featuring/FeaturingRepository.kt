/*
 * Holds a FeaturingService and exposes it, and has no other members.
 */
package app.resource.featuring

import app.model.FeaturingService

class FeaturingRepository(val featuringService: FeaturingService)
