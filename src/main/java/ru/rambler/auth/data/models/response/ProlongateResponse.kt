/*
 * Result holding a nullable ttl, which defaults to null when constructed without it, plus the
 * inherited error field.
 */
package ru.rambler.auth.data.models.response

import com.squareup.moshi.Json
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

class ProlongateResponse(
    @Json(name = "ttl")
    val ttl: Long? = null,
    @Json(name = "error")
    override val error: ErrorResponse?
) : BaseResult(error)
