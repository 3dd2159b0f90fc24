/*
 * Authentication result: the session id returned as rsid, which may be null, alongside the
 * inherited optional error.
 */
package ru.rambler.auth.data.models.response

import com.squareup.moshi.Json
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

class AuthResponse(
    @Json(name = "rsid")
    val rsId: String?,
    @Json(name = "error")
    override val error: ErrorResponse?
) : BaseResult(error)
