// Stand-in for android.arch.lifecycle.LiveData (lifecycle 1.1, not served here): holds a value and hands each new
// value to the observers whose owner is at least STARTED; an owner that starts later gets the latest value, and an
// observer is removed when its owner is destroyed. setValue runs on the main thread, postValue posts to it.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<LifecycleBoundObserver> observers = new ArrayList<>();
    private T data;
    /** Counts the values set; -1 while none has been. */
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        LifecycleBoundObserver wrapper = new LifecycleBoundObserver(owner, observer);
        observers.add(wrapper);
        owner.getLifecycle().addObserver(wrapper);
        wrapper.considerNotify();
    }

    protected void postValue(T value) {
        // Every post is delivered, whereas LiveData hands on only the last of the posts made
        // before one runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void setValue(T value) {
        // No main-thread check, unlike LiveData.
        version++;
        data = value;
        for (LifecycleBoundObserver wrapper : new ArrayList<>(observers)) {
            wrapper.considerNotify();
        }
    }

    public T getValue() {
        return data;
    }

    private class LifecycleBoundObserver implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<T> observer;
        int lastVersion = -1;

        LifecycleBoundObserver(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(this);
                owner.getLifecycle().removeObserver(this);
                return;
            }
            considerNotify();
        }

        /** Delivers the latest value if the owner is active and this observer has not seen it yet. */
        void considerNotify() {
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(data);
            }
        }
    }
}
