// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

import java.util.ArrayList;
import java.util.List;

/** A value that arrives later: listeners run when it is completed (at once if it already is). */
public class GeckoResult<T> {

    public interface Consumer<T> {
        void accept(T t);
    }

    private boolean done;
    private T value;
    private final List<Consumer<T>> listeners = new ArrayList<>();

    public GeckoResult() {
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        GeckoResult<U> result = new GeckoResult<>();
        result.complete(value);
        return result;
    }

    public static GeckoResult<AllowOrDeny> allow() {
        return fromValue(AllowOrDeny.ALLOW);
    }

    public static GeckoResult<AllowOrDeny> deny() {
        return fromValue(AllowOrDeny.DENY);
    }

    public synchronized void complete(T value) {
        if (done) {
            throw new IllegalStateException("result already completed");
        }
        this.value = value;
        done = true;
        for (Consumer<T> listener : listeners) {
            listener.accept(value);
        }
        listeners.clear();
    }

    public synchronized void accept(Consumer<T> valueListener, Consumer<Throwable> exceptionListener) {
        if (done) {
            valueListener.accept(value);
        } else {
            listeners.add(valueListener);
        }
    }
}
