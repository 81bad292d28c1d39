package androidx.databinding;

/**
 * Normally generated per app by the data-binding compiler, listing the instance BindingAdapters.
 * The app's binding adapters are static, so it declares none.
 */
public interface DataBindingComponent {
}
