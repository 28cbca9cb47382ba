package com.template.library.generated.callback;

import android.view.View;

/** Click callback of the bindings: forwards a click to its handler with the source id it was made for. */
public final class ClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    private final ClickHandler mHandler;
    private final int mSourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        mHandler = handler;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The source id tells one shared handler which view was clicked.
        mHandler.onClick(mSourceId, view);
    }
}
