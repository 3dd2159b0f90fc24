/*
 * Result of a profile call: the full profile payload, which may be null, alongside the inherited
 * error, so it can serve as a BaseResponse result.
 */
package ru.rambler.auth.data.models.response.profile

import com.squareup.moshi.Json
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

class ProfileResponse(
    @Json(name = "profile")
    val profile: FullProfileResponse?,
    @Json(name = "error")
    override val error: ErrorResponse?
) : BaseResult(error)
