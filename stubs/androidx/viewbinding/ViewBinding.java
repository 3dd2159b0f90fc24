// Stand-in for androidx.viewbinding:viewbinding (not served by the registry here): the one
// interface that generated-style bindings implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
