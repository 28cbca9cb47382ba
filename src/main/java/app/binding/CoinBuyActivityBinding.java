/*
 * Holds the views of a coin-purchase screen, including a video view, a radio group with two
 * buttons, a list and several text views, together with the screen's view model and click proxy. A
 * concrete binding passes every view in through the constructor and handles the two variables;
 * this class binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.ui.vip.CoinBuyActivity;
import com.template.library.ui.vip.CoinBuyViewModel;

public abstract class CoinBuyActivityBinding extends ViewDataBinding {
  /**
   * Both variable fields start null and are only stored here; reading them and binding views is
   * left to a subclass.
   */
  public CoinBuyViewModel mViewModel;

  public CoinBuyActivity.ClickProxy mClickProxy;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView liwumyjb;

  @NonNull
  public final RadioButton mlition;

  @NonNull
  public final RadioButton myMltition;

  @NonNull
  public final RadioGroup rs;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View setView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView xianjg;

  @NonNull
  public final TextView youhuij;

  @NonNull
  public final TextView ztbTitle;

  @NonNull
  public final TextView ztbos;

  @NonNull
  public final TextView zui;

  @NonNull
  public final TextView zxjg;

  @NonNull
  public final TextView zxpj;

  @NonNull
  public final VideoView ztbV;

  @NonNull
  public final View ztbVl;

  /**
   * Arguments are stored in order into the view fields, and i goes to ViewDataBinding as the count
   * of observed local fields.
   */
  public CoinBuyActivityBinding(Object bindingComponent, View rootView, int i, CardView cardView,
      ImageView imageView, RadioButton radioButton, RadioButton radioButton0, 
      RadioGroup radioGroup, RecyclerView recyclerView, View view0, TextView textView, 
      TextView textView0, TextView textView1, TextView textView2, TextView textView3, 
      TextView textView4, TextView textView5, TextView textView6, VideoView videoView, 
      View view1) {
    super(bindingComponent, rootView, i);
    this.cardView = cardView;
    this.liwumyjb = imageView;
    this.mlition = radioButton;
    this.myMltition = radioButton0;
    this.rs = radioGroup;
    this.rv = recyclerView;
    this.setView = view0;
    this.textView = textView;
    this.xianjg = textView0;
    this.youhuij = textView1;
    this.ztbTitle = textView2;
    this.ztbos = textView3;
    this.zui = textView4;
    this.zxjg = textView5;
    this.zxpj = textView6;
    this.ztbV = videoView;
    this.ztbVl = view1;
  }
}
