// Stands in for a Cast device running the default media receiver (no device here): it prints each
// message the media channel sends, keeps one media session and its queue (inserted items are
// appended) and answers with its MEDIA_STATUS.
package app.cast.remote;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cast2.MessageSink;

public final class MediaReceiverStandIn implements MessageSink {
    public final MediaControlChannel channel;
    public final List<JSONObject> received = new ArrayList<>();
    public long lastRequestId;
    public int sessionId;
    @Nullable
    public JSONObject media;
    public String playerState = "IDLE";
    public double currentTime;
    public final JSONArray queue = new JSONArray();

    public MediaReceiverStandIn(MediaControlChannel channel) {
        this.channel = channel;
    }

    @Override
    public long nextRequestId() {
        return ++lastRequestId;
    }

    @Override
    public void sendMessage(String namespace, String message, long requestId, @Nullable String targetId) {
        System.out.println("receiver <- " + namespace + " " + message);
        try {
            JSONObject json = new JSONObject(message);
            received.add(json);
            String type = json.getString("type");
            if (type.equals("LOAD")) {
                sessionId++;
                media = json.getJSONObject("media");
                playerState = json.optBoolean("autoplay", true) ? "PLAYING" : "PAUSED";
                currentTime = json.optDouble("currentTime", 0);
            } else if (type.equals("PLAY")) {
                playerState = "PLAYING";
            } else if (type.equals("STOP")) {
                media = null;
                playerState = "IDLE";
            } else if (json.has("currentTime")) {
                currentTime = json.getDouble("currentTime");
            }
            if (type.equals("QUEUE_INSERT")) {
                JSONArray items = json.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    queue.put(items.get(i));
                }
            }
            JSONArray status = new JSONArray();
            if (media != null) {
                status.put(new JSONObject().put("mediaSessionId", sessionId).put("media", media)
                        .put("playerState", playerState).put("currentTime", currentTime)
                        .putOpt("queueData", queue.length() == 0 ? null : new JSONObject().put("items", queue)));
            }
            channel.onMessageReceived(new JSONObject().put("type", "MEDIA_STATUS")
                    .put("requestId", requestId).put("status", status).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
