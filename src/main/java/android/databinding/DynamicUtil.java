/*
 * Resolves a colour resource id to a colour value through the given root view, choosing the
 * platform call by API level.
 */
package android.databinding;

import android.os.Build;
import android.view.View;

/**
 * Colour lookups the bindings make from their root view.
 */
public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(View root, int resourceId) {
        // Context.getColor exists from API 23 (M) on; older devices fall back to the deprecated
        // Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        } else {
            return root.getResources().getColor(resourceId);
        }
    }
}
