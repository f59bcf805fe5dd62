// Stand-in for the androidx data-binding runtime: the base of the layout-to-binding mappers
// (com.example.mtjk.DataBinderMapperImpl and the base-adapters mapper it depends on).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for the root of a registered layout, or null when the layout is not ours. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/feed_list_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers to ask as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
