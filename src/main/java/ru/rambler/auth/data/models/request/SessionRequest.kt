/*
 * Request body holding only the session id; open so other requests can add fields.
 */
package ru.rambler.auth.data.models.request

import com.squareup.moshi.Json

open class SessionRequest(
    @Json(name = "rsid")
    open val rsId: String
)
