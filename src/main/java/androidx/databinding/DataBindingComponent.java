package androidx.databinding;

/**
 * The data-binding compiler's component interface; the app's binding adapters are all static, so
 * it has no methods.
 */
public interface DataBindingComponent {
}
