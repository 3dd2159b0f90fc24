/*
 * Lists the app's theme choices, each with a string id, a position and the AppCompatDelegate night
 * mode it maps to.
 */
package ru.rambler.media_app.data.source.local.model

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate

/**
 * mode holds AppCompatDelegate MODE_NIGHT_* constants, so it can be passed straight to that
 * class's night-mode setting.
 */
enum class AppThemeType(val id: String, val order: Int, val mode: Int) : Parcelable {
    NIGHT("night", 0, AppCompatDelegate.MODE_NIGHT_YES),
    DAY("day", 1, AppCompatDelegate.MODE_NIGHT_NO),
    FOLLOW_SYSTEM("follow_system", 2, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    fun isDay(): Boolean = this == DAY

    fun isFollowSystem(): Boolean = this == FOLLOW_SYSTEM

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant's name is written, and createFromParcel reads it back with valueOf.
        // The two must match, or reading the parcel throws.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppThemeType> = object : Parcelable.Creator<AppThemeType> {
            override fun createFromParcel(parcel: Parcel) =
                    AppThemeType.valueOf(parcel.readString())

            override fun newArray(size: Int): Array<AppThemeType?> = arrayOfNulls(size)
        }

        /**
         * Looks up a theme by its order value and falls back to FOLLOW_SYSTEM for unknown input.
         * For example, 1 gives DAY and 5 gives FOLLOW_SYSTEM.
         */
        fun getByOrder(order: Int): AppThemeType {
            for (type in values()) {
                if (type.order == order) {
                    return type
                }
            }
            return FOLLOW_SYSTEM
        }
    }
}
