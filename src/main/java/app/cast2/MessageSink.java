package app.cast2;

import androidx.annotation.Nullable;

/**
 * Where a message channel's messages go: it numbers the requests and sends each message.
 */
public interface MessageSink {
    /**
     * Gives the id for one outgoing request.
     */
    long nextRequestId();

    /**
     * The request id travels beside the message text, not parsed from it.
     */
    void sendMessage(String namespace, String message, long requestId, @Nullable String targetId);
}
