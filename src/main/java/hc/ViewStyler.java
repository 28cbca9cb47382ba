package hc;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Shape background adapter of the bindings: shape type, solid colour and corner radius (dp) from its long attribute list. */
public final class ViewStyler {

    private ViewStyler() {}

    /**
     * attrs[0] and attrs[1] must be Integers and attrs[6] a Float, or the casts throw. The radius
     * is in dp, so 8 on a density-3 screen gives 24 px.
     */
    public static void applyStyle(View view, Object... attrs) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape((Integer) attrs[0]);
        shape.setColor((Integer) attrs[1]);
        shape.setCornerRadius((Float) attrs[6] * view.getResources().getDisplayMetrics().density);
        view.setBackground(shape);
    }
}
