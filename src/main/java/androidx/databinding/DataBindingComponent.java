package androidx.databinding;

/**
 * Normally generated per app (the runtime is compiled against it but does not ship it). Empty: the
 * app's binding adapters are all static, so no binding class asks the component for an instance.
 */
public interface DataBindingComponent {
}
