/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a view that
 * takes the pager's page callbacks and keeps the selected page and scroll state; it draws nothing.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    private int selectedPage;
    private int scrollState;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        selectedPage = position;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }
}
