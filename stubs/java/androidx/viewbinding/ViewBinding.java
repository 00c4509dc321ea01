// Stand-in for the AndroidX view binding runtime (androidx.viewbinding:viewbinding), which is not
// served on Maven Central: the interface the project's generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
