/*
 * A Moshi adapter that converts between JSON strings and LocalDateTime with the pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z'. It maps null to null both ways.
 */
package ru.rambler.media_app.data.source.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import utils.formatLocalDateTime

class DateTimeAdapter {
    @FromJson
    fun fromJson(string: String?): LocalDateTime? {
        if (string == null) {
            return null
        }
        return try {
            // The quoted 'Z' is matched as literal text, so no zone or offset is read; any string
            // that fails to parse yields null instead of an exception.
            LocalDateTime.parse(string, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        } catch (ex: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(value: LocalDateTime?): String? {
        if (value == null) {
            return null
        }
        return value.formatLocalDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}
