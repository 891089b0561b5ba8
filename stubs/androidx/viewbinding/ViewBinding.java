// Stand-in for androidx.viewbinding, which Maven Central serves at no version: the interface a generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
