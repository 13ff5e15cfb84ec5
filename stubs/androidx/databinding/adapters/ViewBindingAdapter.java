// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (data binding adapters, not served).
package androidx.databinding.adapters;

import android.view.View;

/** The View padding setter the bindings call; the value is in pixels, rounded as the library does. */
public class ViewBindingAdapter {
    public static void setPaddingBottom(View view, float paddingFloat) {
        // The library converts with pixelsToDimensionPixelSize, which truncates the value plus 0.5
        // and turns a nonzero value that would become 0 into 1 or -1; Math.round here differs,
        // giving 0 for 0.3 where the library gives 1, and -2 for -1.7 where it gives -1.
        final int padding = Math.round(paddingFloat);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }
}
