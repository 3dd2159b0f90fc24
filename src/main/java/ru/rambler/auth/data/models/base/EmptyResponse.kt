package ru.rambler.auth.data.models.base

import nb.JsonName

/**
 * Result with no payload: only error is read from the reply.
 */
class EmptyResponse(@JsonName("error") override val error: ErrorResponse?) : BaseResult(error)
