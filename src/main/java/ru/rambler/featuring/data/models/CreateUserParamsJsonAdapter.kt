/*
 * Reads and writes a CreateUserParams as a JSON object with the single key device_id. fromJson
 * skips unknown keys. A null device_id fails with unexpectedNull, and a missing one fails with
 * missingProperty after the object has been closed.
 */
package ru.rambler.featuring.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserParams>() {
  private val options: Options = Options.of("device_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "deviceId")

  override fun fromJson(reader: JsonReader): CreateUserParams {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // Index 0 is the only option, "device_id". If the key appears twice, the last value wins.
        0 -> deviceId = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateUserParams(
        deviceId
            ?: throw Util.missingProperty("deviceId", "device_id", reader)
    )
  }

  /**
   * A null value is refused, so writing null needs a nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value: CreateUserParams?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_id")
    this.stringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateUserParams)"
}
