// Stand-in for android.arch.lifecycle.LifecycleObserver (lifecycle 1.1, not served here): marks a lifecycle observer.
package android.arch.lifecycle;

public interface LifecycleObserver {
}
