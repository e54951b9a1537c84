// Stand-in for the maker's untyped request callback (not served): a ResultCallback whose data is
// handed over as Object.
package stark.common.base;

public interface RequestCallback extends ResultCallback<Object> {
}
