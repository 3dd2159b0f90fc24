/*
 * Converts ApiResponse to and from JSON, delegating the nested error object to the ApiError
 * adapter from Moshi and skipping any other key.
 */
package ru.rambler.core.data.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [ApiResponse]
 */
class ApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiResponse>() {
  private val options: Options = Options.of("error")

  private val apiErrorAdapter: JsonAdapter<ApiError> = moshi.adapter(ApiError::class.java,
      emptySet(), "error")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiResponse {
    var error: ApiError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An error given as JSON null fails at once with unexpectedNull; a repeated error key
        // overwrites the earlier one.
        0 -> {
          // error
          error = apiErrorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("error", "error", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end with no error key fails with missingProperty, so every ApiResponse built
    // here has an error.
    return ApiResponse(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResponse?) {
    // Null input throws; wrap the adapter with nullSafe() to accept it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    apiErrorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
