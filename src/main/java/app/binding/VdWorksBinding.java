/*
 * Declares a title view plus three bindable variables for a works screen: a VdWorksViewModel, a
 * VdWorksAdapter and an OnRefreshLoadMoreListener held as stateHolder. Only titleText is set in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.template.library.adapter.VdWorksAdapter;
import com.template.library.ui.vd.VdWorksViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class VdWorksBinding extends ViewDataBinding {

    public VdWorksAdapter adapter;

    public OnRefreshLoadMoreListener stateHolder;

    @NonNull
    public final TextView titleText;

    public VdWorksViewModel viewModel;

    public VdWorksBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.titleText = textView;
    }
}
