/*
 * Channel bound to one namespace that forwards request-id generation and outgoing text to an
 * optional MessageSink; with no sink attached, calls log an error and either return 0 or drop the
 * message. Detaching with setSink(null) calls onSinkDetached, which subclasses override.
 */
package app.cast2;

import androidx.annotation.Nullable;

public class MessageChannel {

    public final String namespace;
    public final CastLogger logger;

    @Nullable
    public MessageSink sink;

    public final long generateRequestId() {
        // The field is read once into a local, so a concurrent setSink(null) cannot clear it
        // between the null check and the call.
        MessageSink messageSink = this.sink;
        if (messageSink != null) {
            return messageSink.nextRequestId();
        }
        logger.error("Attempt to generate requestId without a sink");
        return 0;
    }

    public final void sendTextMessage(String str, long j, @Nullable String str2) throws IllegalStateException {
        MessageSink messageSink = this.sink;
        if (messageSink != null) {
            messageSink.sendMessage(namespace, str, j, null);
        } else {
            logger.error("Attempt to send text message without a sink");
        }
    }

    public final String getNamespace() {
        return this.namespace;
    }

    // Subclasses override this; the base version must not be called.
    public void onSinkDetached() {
        throw null;
    }

    public final void setSink(@Nullable MessageSink messageSink) {
        this.sink = messageSink;
        if (messageSink == null) {
            onSinkDetached();
        }
    }

    public MessageChannel(String str, String str2, @Nullable String str3) {
        CastUtils.checkNamespace(str);
        this.namespace = str;
        this.logger = new CastLogger("MediaControlChannel", null);
    }
}
