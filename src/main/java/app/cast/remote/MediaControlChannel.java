/*
 * Builds Cast media-namespace messages and parses the receiver's replies. Each command method
 * assembles a JSONObject through command and put, then send stamps the caller's requestId and
 * passes the text to sendTextMessage. For session commands, command adds the current
 * mediaSessionId and throws IllegalStateException when no status is held. onMessageReceived sets
 * mediaStatus and mediaSessionId from MEDIA_STATUS replies. onSinkDetached clears the status, so
 * session commands fail again until a new status arrives.
 */
package app.cast.remote;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.cast2.MessageChannel;
import app.cast2.RemoteMediaListener;

/**
 * The media namespace's channel: each command goes to the sink as one JSON message; commands on
 * the current media session throw when there is none. MEDIA_STATUS replies update the status.
 */
public final class MediaControlChannel extends MessageChannel {
    public static final String NAMESPACE = "urn:x-cast:com.google.cast.media";
    @Nullable
    public RemoteMediaListener listener;
    @Nullable
    public MediaStatus mediaStatus;
    /**
     * Taken from the first status entry. It is 0 when the reply's status list is empty or the
     * entry has no such key, which is optLong's default.
     */
    public long mediaSessionId;

    public MediaControlChannel() {
        super(NAMESPACE, "MediaControlChannel", null);
    }

    public void load(long requestId, MediaLoadRequestData data) {
        // LOAD builds on the request's own JSON and skips command, so it needs no current session
        // and adds no mediaSessionId or customData here.
        send(put(data.toJson(), "type", "LOAD"), requestId);
    }

    public void play(long requestId, @Nullable JSONObject customData) {
        send(command("PLAY", true, customData), requestId);
    }

    public void stop(long requestId) {
        send(command("STOP", true, null), requestId);
    }

    /**
     * GET_STATUS is built with onSession false, so it can be sent before any status has arrived.
     */
    public void requestStatus(long requestId) {
        send(command("GET_STATUS", false, null), requestId);
    }

    public void queueLoad(long requestId, MediaQueueItem[] items, int startIndex, int repeatMode, int queueType, long position, @Nullable JSONObject customData) {
        // QUEUE_LOAD is also built with onSession false, so no current session is required.
        JSONObject message = put(command("QUEUE_LOAD", false, customData), "items", toJson(items));
        put(put(message, "startIndex", startIndex), "repeatMode", repeatMode);
        // A negative queueType leaves the key out.
        if (queueType >= 0) {
            put(message, "queueType", queueType);
        }
        // position is in milliseconds and the message carries seconds: 2500 becomes currentTime
        // 2.5. A negative position omits currentTime.
        send(position >= 0 ? put(message, "currentTime", position / 1000.0) : message, requestId);
    }

    public void queueInsert(long requestId, MediaQueueItem[] items, int startIndex, int repeatMode, long position, @Nullable JSONObject customData) {
        JSONObject message = put(command("QUEUE_INSERT", true, customData), "items", toJson(items));
        // startIndex is sent under the key insertBefore.
        put(put(message, "insertBefore", startIndex), "repeatMode", repeatMode);
        send(position >= 0 ? put(message, "currentTime", position / 1000.0) : message, requestId);
    }

    public void queueUpdate(long requestId, int itemIndex, long position, @Nullable MediaQueueItem[] items, int jump, @Nullable Integer repeatMode, @Nullable Integer currentItemId, @Nullable JSONObject customData) {
        JSONObject message = command("QUEUE_UPDATE", true, customData);
        // An itemIndex or jump of 0 is left out, while negative values are still sent. items,
        // repeatMode and currentItemId are omitted when null, and position when negative. A call
        // with all defaults therefore sends just type, mediaSessionId, requestId and any
        // customData.
        if (itemIndex != 0) {
            put(message, "currentItemIndex", itemIndex);
        }
        if (position >= 0) {
            put(message, "currentTime", position / 1000.0);
        }
        if (items != null) {
            put(message, "items", toJson(items));
        }
        if (jump != 0) {
            put(message, "jump", jump);
        }
        if (repeatMode != null) {
            put(message, "repeatMode", repeatMode);
        }
        if (currentItemId != null) {
            put(message, "currentItemId", currentItemId);
        }
        send(message, requestId);
    }

    public void queueUpdateItems(long requestId, int[] itemIds, int index, @Nullable JSONObject customData) {
        // Same QUEUE_UPDATE type as queueUpdate, but currentItemIndex is always sent, even when it
        // is 0.
        send(put(put(command("QUEUE_UPDATE", true, customData), "itemIds", ids(itemIds)), "currentItemIndex", index), requestId);
    }

    public void queueRemove(long requestId, int[] itemIds, @Nullable JSONObject customData) {
        send(put(command("QUEUE_REMOVE", true, customData), "itemIds", ids(itemIds)), requestId);
    }

    public void queueReorder(long requestId, int[] itemIds) {
        send(put(command("QUEUE_REORDER", true, null), "itemIds", ids(itemIds)), requestId);
    }

    public void editTracks(long requestId, @Nullable JSONObject customData) {
        send(command("EDIT_TRACKS_INFO", true, customData), requestId);
    }

    public void setCustomData(long requestId, @Nullable JSONObject customData) {
        send(command("SET_CUSTOM_DATA", true, customData), requestId);
    }

    /**
     * A MEDIA_STATUS message replaces the status (none when its list is empty) and is relayed; media
     * info or queue data that differs from the status held before is relayed as well.
     */
    public void onMessageReceived(String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        // A message whose type is missing or not MEDIA_STATUS is ignored.
        if (!"MEDIA_STATUS".equals(json.optString("type"))) {
            return;
        }
        // getJSONArray throws JSONException when status is missing or not an array, before
        // mediaStatus is touched.
        JSONArray status = json.getJSONArray("status");
        // The old media info and queue are captured before mediaStatus is replaced, so the
        // comparisons below see the previous values.
        MediaInfo info = mediaStatus == null ? null : mediaStatus.getMediaInfo();
        MediaQueueData queue = mediaStatus == null ? null : mediaStatus.getQueueData();
        // Only the first status entry is used.
        mediaStatus = status.length() == 0 ? null : new MediaStatus(status.getJSONObject(0));
        mediaSessionId = status.length() == 0 ? 0 : status.getJSONObject(0).optLong("mediaSessionId");
        if (listener != null) {
            listener.dispatchStatusUpdated();
            // Objects.equals treats two nulls as equal. A reply with an empty list after no status
            // fires only the status update, while a status gaining or losing media info also fires
            // a metadata update.
            if (!Objects.equals(info, mediaStatus == null ? null : mediaStatus.getMediaInfo())) {
                listener.dispatchMetadataUpdated();
            }
            if (!Objects.equals(queue, mediaStatus == null ? null : mediaStatus.getQueueData())) {
                listener.dispatchQueueStatusUpdated();
            }
        }
    }

    @Override
    public void onSinkDetached() {
        mediaStatus = null;
    }

    private JSONObject command(String type, boolean onSession, @Nullable JSONObject customData) {
        JSONObject message = put(new JSONObject(), "type", type);
        if (onSession) {
            if (mediaStatus == null) {
                // Session commands made before any MEDIA_STATUS, or after the sink detaches, fail
                // here before anything is sent.
                throw new IllegalStateException("No current media session");
            }
            put(message, "mediaSessionId", mediaSessionId);
        }
        return customData == null ? message : put(message, "customData", customData);
    }

    private void send(JSONObject message, long requestId) {
        // The requestId is written into the JSON and also passed to sendTextMessage with the text.
        sendTextMessage(put(message, "requestId", requestId).toString(), requestId, null);
    }

    private static JSONArray toJson(MediaQueueItem[] items) {
        JSONArray array = new JSONArray();
        for (MediaQueueItem item : items) {
            array.put(item.toJson());
        }
        return array;
    }

    private static JSONArray ids(int[] itemIds) {
        JSONArray array = new JSONArray();
        for (int id : itemIds) {
            array.put(id);
        }
        return array;
    }

    private static JSONObject put(JSONObject json, String key, Object value) {
        try {
            return json.put(key, value);
        } catch (JSONException e) {
            // JSONObject.put throws the checked JSONException, for example on a non-finite number.
            // Rethrowing it unchecked lets every builder chain put calls inline.
            throw new IllegalArgumentException(e);
        }
    }
}
