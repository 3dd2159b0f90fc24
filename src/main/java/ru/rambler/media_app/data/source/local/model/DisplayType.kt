/*
 * Display styles a paper can have, each keyed by the string used for it in data. The enum is
 * Parcelable by its constant name.
 */
package ru.rambler.media_app.data.source.local.model

import android.os.Parcel
import android.os.Parcelable

enum class DisplayType(val type: String) : Parcelable {

    NUMBER("Number"),
    QUOTE("Quote"),
    ANNOUNCEMENT("Announcement"),
    SHORT_ANNOUNCEMENT("ShortAnnouncement"),
    PICTURE_ANNOUNCEMENT("PictureAnnouncement"),
    STORY("Story"),

    /**
     * One paper with another papers.
     */
    COMPILATION("Compilation"),

    GALLERY("Gallery"),
    VIDEO("Video"),

    /**
     * Just for not found types
     */
    UNKNOWN("unknown");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, not the type string. createFromParcel reads it back with valueOf,
     * so both must use the same form.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayType> {
            override fun createFromParcel(parcel: Parcel) =
                    DisplayType.valueOf(parcel.readString())

            override fun newArray(size: Int): Array<DisplayType?> = arrayOfNulls(size)
        }

        /**
         * Null input returns null, but a non-null string that matches nothing returns UNKNOWN.
         * That lets callers tell a missing field apart from an unrecognised one.
         */
        fun getByType(type: String?): DisplayType? {
            type ?: return null

            for (displayType in DisplayType.values()) {
                // Case-insensitive, so "shortannouncement" gives SHORT_ANNOUNCEMENT.
                if (type.equals(displayType.type, true)) {
                    return displayType
                }
            }
            return UNKNOWN
        }
    }
}
