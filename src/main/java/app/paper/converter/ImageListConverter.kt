/*
 * Room type converter that stores a List of PaperCover as one JSON array string through Moshi,
 * with null lists staying null in both directions.
 */
package app.paper.converter

import androidx.room.TypeConverter
import app.paper.model.media.PaperCover
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class ImageListConverter {
    @TypeConverter
    fun fromJson(json: String?): List<PaperCover>? {
        if (json == null) return null

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        // The parameterized type keeps the element type that List::class.java alone loses to
        // erasure, so Moshi can use the PaperCover adapter for each item.
        val listType = Types.newParameterizedType(List::class.java, PaperCover::class.java)
        val paperPolyAdapter = moshi.adapter<List<PaperCover>>(listType)

        return paperPolyAdapter.fromJson(json)
    }

    @TypeConverter
    fun toJson(paper: List<PaperCover>?): String? {
        if (paper == null) return null

        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val listType = Types.newParameterizedType(List::class.java, PaperCover::class.java)
        val paperPolyAdapter = moshi.adapter<List<PaperCover>>(listType)

        return paperPolyAdapter.toJson(paper)
    }
}
