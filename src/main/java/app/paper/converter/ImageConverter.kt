/*
 * Room type converter that stores a PaperCover as a JSON string through Moshi, with null mapping
 * to null in both directions.
 */
package app.paper.converter

import androidx.room.TypeConverter
import app.paper.model.media.PaperCover
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ImageConverter {
    @TypeConverter
    fun fromJson(json: String?): PaperCover? {
        if (json == null) return null

        // A new Moshi instance with the reflective Kotlin adapter factory is built on every call,
        // and nothing is cached between conversions.
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val paperPolyAdapter = moshi.adapter(PaperCover::class.java)

        return paperPolyAdapter.fromJson(json)
    }

    @TypeConverter
    fun toJson(paper: PaperCover?): String? {
        if (paper == null) return null

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val paperPolyAdapter = moshi.adapter(PaperCover::class.java)

        return paperPolyAdapter.toJson(paper)
    }
}
