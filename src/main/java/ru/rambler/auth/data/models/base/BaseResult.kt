/*
 * Shared parent for response results, carrying a nullable error that subclasses override.
 */
package ru.rambler.auth.data.models.base

import com.squareup.moshi.Json

open class BaseResult(@Json(name = "error") open val error: ErrorResponse?)
