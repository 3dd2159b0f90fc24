package ru.rambler.auth.data.models.response

import nb.JsonName
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

/**
 * rsId is nullable, so check it as well as error before use.
 */
class AuthResponse(
    @JsonName("rsid")
    val rsId: String?,
    @JsonName("error")
    override val error: ErrorResponse?
) : BaseResult(error)
