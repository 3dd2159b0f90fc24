package ru.rambler.auth.data.models.request

import nb.JsonName

/**
 * Base for requests keyed by rsId, which is non-null here.
 */
open class SessionRequest(
    @JsonName("rsid")
    open val rsId: String
)
