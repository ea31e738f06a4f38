package androidx.databinding;

/**
 * The binding component the Android build generates. The app's binding adapters are all static,
 * so it has no members.
 */
public interface DataBindingComponent {
}
