package ru.rambler.auth.data.models.base

import nb.JsonName

/**
 * Wraps the result; T must extend BaseResult, so error can be read on every reply.
 */
class BaseResponse<out T : BaseResult>(
    @JsonName("result")
    val result: T
)
