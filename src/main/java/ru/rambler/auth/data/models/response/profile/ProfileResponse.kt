package ru.rambler.auth.data.models.response.profile

import nb.JsonName
import ru.rambler.auth.data.models.base.BaseResult
import ru.rambler.auth.data.models.base.ErrorResponse

/**
 * profile is nullable, so check it as well as error before use.
 */
class ProfileResponse(
    @JsonName("profile")
    val profile: FullProfileResponse?,
    @JsonName("error")
    override val error: ErrorResponse?
) : BaseResult(error)
