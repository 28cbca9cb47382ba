/*
 * Holds views and variables for a print task list screen. The views are the empty-state image, the
 * recycler view and its SmartRefreshLayout. The variables are the view model, the
 * refresh/load-more listener and the list adapter. Subclasses set these variables and turn them
 * into view state.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.adapter.PrintTaskAdapter;
import com.template.library.ui.task.PrintTaskViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class AbstractPrintTaskBinding extends ViewDataBinding {

    public AbstractPrintTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.ImageView emptyImage
         ,androidx.recyclerview.widget.RecyclerView recyclerView
         ,com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final android.widget.ImageView emptyImage;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * All three variables start null until a subclass setter assigns them.
     */
    public PrintTaskViewModel mViewModel;

    public OnRefreshLoadMoreListener mRefreshListener;

    public PrintTaskAdapter mAdapter;
}
