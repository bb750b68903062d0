/*
 * Holds a context and one Intent aimed at a given class, then starts that activity from the
 * context. When the context is an Activity the start asks for a result; otherwise it is a plain
 * start.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the generated activity builders: holds the context and the intent that starts the
 * activity.
 */
public abstract class IntentBuilderBase<I extends IntentBuilderBase<I>> {

    protected final Context context;
    protected final Intent intent;

    public IntentBuilderBase(Context context, Class<?> clazz) {
        this.context = context;
        // The intent is made once per builder, so every start call on the same builder sends this
        // same intent object.
        this.intent = new Intent(context, clazz);
    }

    /**
     * Starts for a result when the context is an activity; other contexts can only start it.
     */
    public void startForResult(int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // On this path requestCode is dropped, so no result is delivered for it.
            context.startActivity(intent);
        }
    }
}
