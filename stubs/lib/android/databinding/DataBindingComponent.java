// Stand-in for the data-binding runtime, written from its callers (the project's binding classes,
// DataBinderMapper and DataBindingUtil). No layout here uses binding adapters, so the component
// the bindings pass around declares nothing and is always null in practice.
package android.databinding;

/**
 * Holder of binding-adapter instances handed to every binding; empty, as no layout needs one.
 */
public interface DataBindingComponent {
}
