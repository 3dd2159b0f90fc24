package ru.rambler.auth.data.models.base

import nb.JsonName

/**
 * Subclasses redeclare error under the same key and pass it to this constructor.
 */
open class BaseResult(@JsonName("error") open val error: ErrorResponse?)
