package ru.rambler.auth.data.models.base

import nb.JsonName
import ru.rambler.auth.data.source.RpcMethods

/**
 * Request envelope; params is always a list, even when one object is sent.
 */
class BaseRequest<T>(
    @JsonName("rpc")
    val rpc: String = "2.0",
    @JsonName("method")
    val method: RpcMethods,
    @JsonName("params")
    val params: List<T>
)
