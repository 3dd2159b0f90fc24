/*
 * Reads the current music stream volume through the system AudioManager, as a value from zero up
 * to that stream's maximum.
 */
package tf

import android.content.Context
import android.media.AudioManager

/**
 * The current music stream volume, the one the volume keys change while a video plays.
 */
fun getCurrentVolume(context: Context): Int {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
}
