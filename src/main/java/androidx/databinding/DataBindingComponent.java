package androidx.databinding;

/**
 * The component that bindings pass to their adapters. Every binding adapter of the app is static,
 * so the component offers none.
 */
public interface DataBindingComponent {
}
