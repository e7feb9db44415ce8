// Stand-in for android.arch.lifecycle.GenericLifecycleObserver (lifecycle 1.1, not served here): an observer told of every lifecycle event.
package android.arch.lifecycle;

public interface GenericLifecycleObserver extends LifecycleObserver {

    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
