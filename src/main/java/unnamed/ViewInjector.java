package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the listeners registered while it is the current notifier, and tells them when the
 * views are there. A generated class makes its own notifier current around super.onCreate, so
 * listeners registered then belong to it, and restores the previous one afterwards.
 */
public class ViewInjector {

    private static ViewInjector currentNotifier;

    private final Set<OnViewChangedListener> listeners = new LinkedHashSet<OnViewChangedListener>();

    /**
     * Makes notifier current and returns the one it replaces (possibly null).
     */
    public static ViewInjector replaceNotifier(ViewInjector notifier) {
        ViewInjector previous = currentNotifier;
        currentNotifier = notifier;
        return previous;
    }

    /**
     * Adds listener to the current notifier; without a current notifier it is dropped.
     */
    public static void registerOnViewChangedListener(OnViewChangedListener listener) {
        if (currentNotifier != null) {
            currentNotifier.listeners.add(listener);
        }
    }

    public void notifyViewChanged(ViewFinder finder) {
        for (OnViewChangedListener listener : listeners) {
            listener.onViewChanged(finder);
        }
    }
}
