package com.norbevex.basal.utils;

import android.graphics.Paint;
import android.widget.TextView;

/** Helpers the generated bindings call. */
public class TextBindUtils {
    /** 0 strikes the text through (an original price); any other value adds those paint flags. */
    public static void setTextFlags(TextView view, int flags) {
        // Flags are ORed onto the existing ones, so this never clears a flag already set.
        view.getPaint().setFlags(view.getPaint().getFlags() | (flags == 0 ? Paint.STRIKE_THRU_TEXT_FLAG : flags));
    }
}
