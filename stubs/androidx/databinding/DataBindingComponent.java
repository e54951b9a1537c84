// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served):
// the component handed through the bindings; the layouts here use no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
