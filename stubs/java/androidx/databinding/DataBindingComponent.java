// Stand-in for the data-binding-compiler-generated androidx.databinding.DataBindingComponent (no
// data binding compiler or runtime is served by any registry here). This app declares no
// instance binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
