/*
 * Tag-based wrapper over android.util.Log: every message passes through formatMessage, which
 * applies format arguments and an optional bracketed prefix. The error, warn and info methods
 * always write, while debug writes only when isLoggable allows it.
 */
package app.cast2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class CastLogger {

    @NonNull
    public final String tag;
    public final boolean canCheckLoggable;
    /**
     * Setting this enables debug output without a system log property, except on user builds.
     */
    public boolean verboseLogging;
    public final String prefix;

    public CastLogger(@NonNull String str) {
        this(str, null);
    }

    public void debug(@NonNull String str, @NonNull Object... objArr) {
        if (isLoggable()) {
            Log.d(this.tag, formatMessage(str, objArr));
        }
    }

    public void debugWithThrowable(@NonNull Throwable th, @NonNull String str, @NonNull Object... objArr) {
        if (isLoggable()) {
            Log.d(this.tag, formatMessage(str, objArr), th);
        }
    }

    public void error(@NonNull String str, @NonNull Object... objArr) {
        Log.e(this.tag, formatMessage(str, objArr));
    }

    public void errorWithThrowable(@NonNull Throwable th, @NonNull String str, @NonNull Object... objArr) {
        Log.e(this.tag, formatMessage(str, objArr), th);
    }

    public void info(@NonNull String str, @NonNull Object... objArr) {
        Log.i(this.tag, formatMessage(str, objArr));
    }

    public void warn(@NonNull String str, @NonNull Object... objArr) {
        Log.w(this.tag, formatMessage(str, objArr));
    }

    public void warnWithThrowable(@NonNull Throwable th, @NonNull String str, @NonNull Object... objArr) {
        Log.w(this.tag, formatMessage(str, objArr), th);
    }

    public CastLogger(@NonNull String str, @NonNull String str2) {
        Preconditions.checkNotEmpty(str, "The log tag cannot be null or empty.");
        this.tag = str;
        // Log.isLoggable only accepts tags of up to 23 characters.
        this.canCheckLoggable = str.length() <= 23;
        this.verboseLogging = false;
        // An empty or null prefix leaves the field null, so messages carry no bracketed prefix.
        this.prefix = !TextUtils.isEmpty(str2) ? String.format("[%s] ", new Object[]{str2}) : null;
    }

    @NonNull
    public final String formatMessage(@NonNull String str, @NonNull Object... objArr) {
        // Formatting happens only when arguments are given, so a bare message such as "100%" is
        // kept literally; Locale.ROOT keeps number formatting independent of the device locale.
        if (objArr.length != 0) {
            str = String.format(Locale.ROOT, str, objArr);
        }
        // With prefix "abc", message "id=%d" and argument 5, the result is "[abc] id=5".
        return !TextUtils.isEmpty(this.prefix) ? String.valueOf(this.prefix).concat(String.valueOf(str)) : str;
    }

    public final boolean isLoggable() {
        // User builds never log debug output; otherwise verboseLogging wins, and Log.isLoggable is
        // asked only for short tags, at level 3 (Log.DEBUG). A 30-character tag therefore needs
        // verboseLogging.
        return !Build.TYPE.equals("user") && (this.verboseLogging || (this.canCheckLoggable && Log.isLoggable(this.tag, 3)));
    }
}
