/*
 * Result that carries only the optional error, for calls with no other payload.
 */
package ru.rambler.auth.data.models.base

import com.squareup.moshi.Json

class EmptyResponse(@Json(name = "error") override val error: ErrorResponse?) : BaseResult(error)
