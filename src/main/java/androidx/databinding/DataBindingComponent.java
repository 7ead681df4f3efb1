package androidx.databinding;

/**
 * The per-app component the data-binding processor would write. The app has no binding adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
