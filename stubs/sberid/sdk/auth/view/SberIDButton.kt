// Stand-in for the Sber ID SDK's sign-in button (not served here): a plain button; the picker
// sets its click listener.
package sberid.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

class SberIDButton(context: Context, attrs: AttributeSet?) : Button(context, attrs)
