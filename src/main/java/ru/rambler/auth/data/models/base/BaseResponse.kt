/*
 * Moshi envelope whose result field holds a BaseResult subtype; the type parameter is covariant.
 */
package ru.rambler.auth.data.models.base

import com.squareup.moshi.Json

class BaseResponse<out T : BaseResult>(
    @Json(name = "result")
    val result: T
)
