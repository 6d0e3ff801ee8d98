package androidx.lifecycle.component;

/** Activity-lifecycle proxy; LifecycleProxies.getProxy creates implementations by class name. */
public interface IActivityLifecycle {
}
