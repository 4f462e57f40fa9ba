package androidx.databinding;

/**
 * Generated binding classes call getters here to reach the objects that hold non-static binding
 * adapters. Every binding adapter in the app is static, so no binding calls one and the interface
 * declares none.
 */
public interface DataBindingComponent {
}
