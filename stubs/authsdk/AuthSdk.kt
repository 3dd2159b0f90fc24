// Stand-in for the sign-in service's SDK (not served here). It signs nobody in: signIn records
// the type it was handed and tells the receivers the sign-in started; the callback intent and
// activity results are only kept. No success is ever produced here.
package authsdk

import android.app.Activity
import android.content.Intent
import authmodel.AuthType
import authmodel.MainConfig
import java.lang.ref.WeakReference

object AuthSdk {
    var sdkConfig: SdkConfig? = null
        private set
    var receiverStore: ReceiverStore? = null
        private set

    var activity: WeakReference<Activity>? = null
        private set
    var lastSignInType: AuthType? = null
        private set
    var lastIntent: Intent? = null
        private set

    fun init(mainConfig: MainConfig) {
        sdkConfig = SdkConfig(mainConfig)
        if (receiverStore == null) receiverStore = ReceiverStore()
    }

    fun bindActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    fun addReceiver(receiver: AuthReceiver) {
        receiverStore?.receivers?.add(receiver)
    }

    fun signIn(authType: AuthType) {
        lastSignInType = authType
        receiverStore?.receivers?.toList()?.forEach { it.onAuthStarted(authType, false) }
    }

    fun handleNewIntent(intent: Intent) {
        lastIntent = intent
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    class SdkConfig(val mainConfig: MainConfig)

    class ReceiverStore {
        val receivers: MutableList<AuthReceiver> = mutableListOf()
    }
}
