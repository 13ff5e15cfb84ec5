// Stand-in for androidx.databinding's DataBindingComponent (data binding runtime, not served).
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. The app's bindings call only static adapters, so
 * the component carries none.
 */
public interface DataBindingComponent {
}
