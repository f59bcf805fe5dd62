// Stand-in for the androidx data-binding runtime: the component type the binding classes pass
// around. The app declares no binding adapters that need one, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
