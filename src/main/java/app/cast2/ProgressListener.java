package app.cast2;

import androidx.annotation.Nullable;

/**
 * Progress of one piece of work, then its end with a status code and an optional result.
 */
public interface ProgressListener {
    /**
     * Ends the work; requestId ties it to its request.
     */
    void onFinished(long requestId, int statusCode, @Nullable Object result);

    /**
     * May be called any number of times before onFinished.
     */
    void onProgress(long progress);
}
