package ru.rambler.auth.data.models.response

import nb.JsonName
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

/**
 * ttl defaults to null, so it may be absent even when error is not set.
 */
class ProlongateResponse(
    @JsonName("ttl")
    val ttl: Long? = null,
    @JsonName("error")
    override val error: ErrorResponse?
) : BaseResult(error)
