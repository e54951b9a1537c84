// Stand-in for the maker's request result callback (not served): the answer of an asynchronous
// request, delivered on the main thread.
package stark.common.base;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
