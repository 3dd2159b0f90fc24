/*
 * Declares an empty interface; NewsRepository casts its implementation to PapersRepository.
 */
package app.model

interface FeaturingService
