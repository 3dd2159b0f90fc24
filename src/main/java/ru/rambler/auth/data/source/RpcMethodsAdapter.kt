/*
 * Moshi adapter between RPC method strings and RpcMethods; the elvis binds before ==, so a null
 * string returns null at once, and a string matching no constant yields null too.
 */
package ru.rambler.auth.data.source

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class RpcMethodsAdapter {
    @FromJson
    fun fromJson(data: String?): RpcMethods? {
        return RpcMethods.values().firstOrNull { it.value == data ?: return null }
    }

    @ToJson
    fun toJson(method: RpcMethods): String {
        return method.value
    }
}
