package ru.rambler.auth.data.models.response.profile

import nb.JsonName

/**
 * The keys all and default map to allChainIds and defaultId, and both are nullable.
 */
class ProfileChainIdResponse(
    @JsonName("all")
    val allChainIds: List<String>?,
    @JsonName("default")
    val defaultId: String?
)
