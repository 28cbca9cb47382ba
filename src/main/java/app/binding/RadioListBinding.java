/*
 * Holds the views of a list screen with a radio group and one radio button above a RecyclerView,
 * plus two icons and a title. The constructor stores each view for a concrete binding; nothing is
 * bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RadioButton rbJuben;

  @NonNull
  public final RadioGroup rgBase;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView title;

  /**
   * The views are stored in argument order, and i is handed to ViewDataBinding as the observed
   * local field count.
   */
  public RadioListBinding(Object bindingComponent, View rootView, int i, ImageView imageView0,
      ImageView imageView1, RadioButton radioButton, RadioGroup radioGroup, RecyclerView recyclerView, 
      TextView textView) {
    super(bindingComponent, rootView, i);
    this.icon = imageView0;
    this.iconRight = imageView1;
    this.rbJuben = radioButton;
    this.rgBase = radioGroup;
    this.rvList = recyclerView;
    this.title = textView;
  }
}
