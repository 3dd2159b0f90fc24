/*
 * Checks the sign-in wiring between the picker screen, AuthManager and AuthSdk. Each picker button
 * must hand its own AuthType to the SDK, and a callback intent given to AuthManager must reach the
 * SDK unchanged. Both results are read back from the SDK singleton's last sign-in type and last
 * intent.
 */
package ru.rambler.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import authmodel.AuthType;
import authsdk.AuthSdk;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import ru.rambler.auth.ui.activity.RamblerAuthActivity;
import ru.rambler.media_app.R;
import zg.AuthManager;

// Kotlin tests do not compile here (Robolectric brings a Kotlin 2.2 module), hence Java.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest {

    @Test
    public void eachPickerButtonHandsItsAuthTypeToTheSdk() {
        AuthManager.INSTANCE.init(Robolectric.buildActivity(Activity.class).setup().get());
        ActivityController<RamblerAuthActivity> picker =
                Robolectric.buildActivity(RamblerAuthActivity.class).setup();
        // A LinkedHashMap keeps insertion order, so the buttons are pressed in the order listed.
        Map<Integer, AuthType> buttons = new LinkedHashMap<>();
        buttons.put(R.id.rambler_auth_sdk_sign_in_with_google, AuthType.Google);
        buttons.put(R.id.rambler_auth_sdk_sign_in_by_vk, AuthType.Vk);
        buttons.put(R.id.rambler_auth_sdk_sign_in_by_fb, AuthType.Facebook);
        buttons.put(R.id.rambler_auth_sdk_sign_in_by_ok, AuthType.Ok);
        buttons.put(R.id.rambler_auth_sdk_sign_in_by_sber, AuthType.SberId);
        buttons.put(R.id.rambler_auth_sdk_sign_in_by_email, AuthType.Email);
        for (Map.Entry<Integer, AuthType> button : buttons.entrySet()) {
            picker.get().findViewById(button.getKey()).performClick();
            // Only the latest type is compared, and every button maps to a different type. A
            // button that hands nothing over therefore leaves the previous type in place and fails
            // here.
            assertEquals(button.getValue(), AuthSdk.INSTANCE.getLastSignInType());
        }
        picker.destroy();
    }

    @Test
    public void theSignInCallbackIntentReachesTheSdk() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mediaup://sberid/auth?code=1"));
        AuthManager.INSTANCE.handleIntent(intent);
        // assertSame requires the very object passed in, not an equal one.
        assertSame(intent, AuthSdk.INSTANCE.getLastIntent());
    }
}
