package android.databinding;

/**
 * Component passed to every binding; the app declares no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
