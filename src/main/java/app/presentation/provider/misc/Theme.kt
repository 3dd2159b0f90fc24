/*
 * Theme choices, each carrying a string value and parcelled by enum name.
 */
package app.presentation.provider.misc

import android.os.Parcel
import android.os.Parcelable

enum class Theme(val value: String) : Parcelable {

  DARK("dark"),
  LIGHT("light"),
  SYSTEM("system");

  val isSystem: Boolean
    get() = this == SYSTEM

  override fun describeContents(): Int = 0

  /**
   * This writes name, not value, so that createFromParcel's valueOf can restore it; a missing or
   * unknown name throws.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<Theme> {
      override fun createFromParcel(`in`: Parcel): Theme = Theme.valueOf(`in`.readString()!!)
      override fun newArray(size: Int): Array<Theme?> = arrayOfNulls(size)
    }
  }

}
