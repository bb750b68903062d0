/*
 * AppCompat delegate whose view-creation override first tries the inherited c(...) and, when that
 * yields no view, asks the window callback to create the view if it implements
 * LayoutInflater.Factory2.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AppCompatDelegateImplV7;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

class InflaterDelegate extends AppCompatDelegateImplV7 {

    InflaterDelegate(Context context, Window window, AppCompatCallback callback) {
        super(context, window, callback);
    }

    @Override
    View c(View parent, String name, Context context, AttributeSet attrs) {
        View result = super.c(parent, name, context, attrs);
        // The fallback applies only when the inherited step returns null, so views it produces are
        // never replaced.
        if (result == null && windowCallback instanceof LayoutInflater.Factory2) {
            result = ((LayoutInflater.Factory2) windowCallback).onCreateView(parent, name, context, attrs);
        }
        return result;
    }

}
