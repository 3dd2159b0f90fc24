/*
 * A Moshi adapter that converts between JSON strings and ZonedDateTime through the utils helpers.
 * Both directions pass the pattern yyyy-MM-dd'T'HH:mm:ss'Z' and map null to null.
 */
package ru.rambler.media_app.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import utils.formatZonedDateTime
import utils.toZonedDateTime

class ZonedDateTimeAdapter {
    @FromJson
    fun fromJson(string: String?): ZonedDateTime? {
        if (string == null) {
            return null
        }
        return string.toZonedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }

    @ToJson
    fun toJson(value: ZonedDateTime?): String? {
        if (value == null) {
            return null
        }
        return value.formatZonedDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}
