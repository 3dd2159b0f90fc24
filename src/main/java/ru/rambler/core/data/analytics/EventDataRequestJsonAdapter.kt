/*
 * Reads and writes EventDataRequest as JSON with Moshi. fromJson fills local variables, records in
 * a bit mask which optional keys appeared, then calls the constructor directly or through a cached
 * reflective one that applies Kotlin defaults. toJson writes all five keys in a fixed order with
 * the same adapters.
 */
package ru.rambler.core.data.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [EventDataRequest].
 */
class EventDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventDataRequest>() {

    /**
     * selectName returns the index into this list, so the fromJson branches 0 to 4 follow this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "user_id",
            "paper_id",
            "show_id",
            "rcm_id"
        )

    /**
     * Used for type and user_id; fromJson throws if it returns null for a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "eventType"
    )

    private val paperIdAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "paperId"
    )
    private val showIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "showId"
    )

    @Volatile
    private var constructorRef: Constructor<EventDataRequest>? = null

    override fun fromJson(reader: JsonReader): EventDataRequest {
        var eventType: String? = null
        var userId: String? = null
        var paperId: Int? = null
        var showId: String? = null
        var rcmId: String? = null
        // Starts with all bits set; the bits valued 4, 8 and 16 mark paper_id, show_id and rcm_id
        // and are cleared once that key is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eventType", "type", reader)
                }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "user_id", reader)
                }
                2 -> {
                    paperId = paperIdAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    showId = showIdAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    rcmId = showIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -1 with 4, 8 and 16 cleared is -29, so this branch runs only when all three optional
        // keys were read and every argument is known.
        if (mask0 == -29) {
            return EventDataRequest(
                eventType ?: throw Util.missingProperty("eventType", "type", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                paperId,
                showId,
                rcmId
            )
        } else {
            // Five properties, an int default mask and the marker make up the shape of Kotlin's
            // synthetic defaults constructor.
            val localConstructor: Constructor<EventDataRequest> =
                constructorRef ?: EventDataRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // Example: reading only paper_id gives mask -5, so bits 8 and 16 stay set and show_id
            // and rcm_id take their null defaults.
            return localConstructor.newInstance(
                eventType ?: throw Util.missingProperty("eventType", "type", reader),
                userId ?: throw Util.missingProperty("userId", "user_id", reader),
                paperId,
                showId,
                rcmId,
                mask0,
                null
            )
        }
    }

    /**
     * Null optional values still go to their adapters, so whether they appear in the output
     * depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: EventDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.eventType)
        writer.name("user_id")
        stringAdapter.toJson(writer, value.userId)
        writer.name("paper_id")
        paperIdAdapter.toJson(writer, value.paperId)
        writer.name("show_id")
        showIdAdapter.toJson(writer, value.showId)
        writer.name("rcm_id")
        showIdAdapter.toJson(writer, value.rcmId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "EventDataRequest" + ")")
}
