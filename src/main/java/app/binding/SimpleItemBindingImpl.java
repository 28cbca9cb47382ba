package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

public class SimpleItemBindingImpl extends SimpleItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 come from ids. The array size 3 covers the root at slot 0.
    sViewsWithIds.put(ViewIds.line1, 1);
    sViewsWithIds.put(ViewIds.tvItemTitle, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public SimpleItemBindingImpl(@Nullable w1.c_2 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, v(bindingComponent, root, 3, null, sViewsWithIds));
  }

  public SimpleItemBindingImpl(w1.c_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (View) bindings[1],
        (TextView) bindings[2]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    J(root);
    markAllDirty();
  }

  public void markAllDirty() {
    synchronized (this) {
      // The only flag. j() clears it without binding anything.
      dirtyFlags = 0x1L;
    }
    D();
  }

  @Override
  public void j() {
    synchronized (this) {
      // The title and divider are never written here. Their contents come from other code or the
      // layout.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean s() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean w(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean K(int variableId, @Nullable Object variable) {
    // This always returns true, even for unknown variable ids.
    boolean variableSet = true;
    return variableSet;
  }
}
