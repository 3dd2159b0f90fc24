/*
 * Moshi envelope for an RPC call: a version string defaulting to "2.0", the method, and a list of
 * parameters.
 */
package ru.rambler.auth.data.models.base

import com.squareup.moshi.Json
import ru.rambler.auth.data.source.RpcMethods

class BaseRequest<T>(
    @Json(name = "rpc")
    val rpc: String = "2.0",
    @Json(name = "method")
    val method: RpcMethods,
    @Json(name = "params")
    val params: List<T>
)
