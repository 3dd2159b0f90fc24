/*
 * Audio focus listener shared through one static instance; its callback ignores every focus change
 * it receives.
 */
package app.presentation.flow;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public final void onAudioFocusChange(int i) {
    }
}
