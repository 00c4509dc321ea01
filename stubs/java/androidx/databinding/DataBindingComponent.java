// Stand-in for the AndroidX data binding runtime (androidx.databinding), which is not served on
// Maven Central. The project declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
