/*
 * Tracks a receiver's media session through a MediaControlChannel. The constructor makes a
 * RemoteMediaEventRelay the channel's listener, and status and media info are read back from the
 * channel's last mediaStatus. Each progress callback gets its own ProgressScheduler.
 * handleStatusUpdate starts the schedulers that have listeners while the player state is playing,
 * and stops all the others. The static accessors give the channel, handler, queue listeners and
 * status helper to code holding only the client, and notifyProgressListeners reports the current
 * position and duration to a set of callbacks.
 */
package app.cast.remote;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Client of the receiver's media session: requests go out on its media channel, and the channel's
 * events come back through a {@link RemoteMediaEventRelay} to its listeners.
 */
public class RemoteMediaClient {
    /** Told the stream position and duration on each progress tick. */
    public interface ProgressListener {
        /**
         * Both values are 0 when notifyProgressListeners finds no status or no media info.
         */
        void onProgressUpdated(long progressMs, long durationMs);
    }

    /** Status, metadata, queue, preload and ad break changes. */
    public interface QueueStatusListener {
        default void onStatusUpdated() {
        }

        default void onMetadataUpdated() {
        }

        default void onQueueStatusUpdated() {
        }

        default void onPreloadStatusUpdated() {
        }

        default void onAdBreakStatusUpdated() {
        }
    }

    /** Every receiver event, the queue's item changes and media errors included. */
    public interface MediaStatusListener extends QueueStatusListener {
        default void onItemsAdded(int[] itemIds) {
        }

        default void onItemsRemoved(int[] itemIds) {
        }

        default void onItemsReordered(int[] itemIds, int index) {
        }

        default void onItemsUpdated(int[] itemIds) {
        }

        default void onMediaError(MediaError mediaError) {
        }

        default void onQueueChanged(List list, List list2, int index) {
        }

        default void onQueueCleared() {
        }

        default void onQueueItemsInserted(MediaQueueItem[] items) {
        }
    }

    /** Works out the ad break state of a status, when the client has one. */
    public interface StatusHelper {
        AdBreakStatus getAdBreakStatus(MediaStatus status);

        List<AdBreakInfo> getAdBreaks(MediaStatus status);
    }

    public final MediaControlChannel channel;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write lists let listeners be added or removed while another thread iterates them,
     * without a ConcurrentModificationException.
     */
    public final List<MediaStatusListener> mediaStatusListeners = new CopyOnWriteArrayList<>();
    public final List<QueueStatusListener> queueStatusListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds one entry per addProgressListener call, and handleStatusUpdate walks all of them.
     */
    public final List<ProgressScheduler> schedulers = new ArrayList<>();
    @Nullable
    public StatusHelper statusHelper;

    public RemoteMediaClient(MediaControlChannel channel) {
        this.channel = channel;
        // Replaces whatever listener the channel had, so this channel's receiver events go to this
        // client's relay.
        channel.listener = new RemoteMediaEventRelay(this, null);
    }

    @Nullable
    public MediaStatus getMediaStatus() {
        return channel.mediaStatus;
    }

    @Nullable
    public MediaInfo getMediaInfo() {
        MediaStatus status = getMediaStatus();
        return status == null ? null : status.getMediaInfo();
    }

    /** Ticks the callback every periodMs while the media plays. */
    public void addProgressListener(ProgressListener callback, long periodMs) {
        // Makes a new scheduler on every call, so adding the same callback twice gives two
        // schedulers and two ticks per period.
        ProgressScheduler scheduler = new ProgressScheduler(this, periodMs);
        scheduler.addListener(callback);
        schedulers.add(scheduler);
        // Checks the current status at once, so if media is already playing the new scheduler
        // starts without waiting for the next status event.
        handleStatusUpdate(this);
    }

    public static MediaControlChannel getChannel(RemoteMediaClient client) {
        return client.channel;
    }

    public static Handler getHandler(RemoteMediaClient client) {
        return client.handler;
    }

    public static List<QueueStatusListener> getQueueStatusListeners(RemoteMediaClient client) {
        return client.queueStatusListeners;
    }

    @Nullable
    public static StatusHelper getStatusHelper(RemoteMediaClient client) {
        return client.statusHelper;
    }

    /** Progress ticks run while the media plays and stop otherwise. */
    public static void handleStatusUpdate(RemoteMediaClient client) {
        MediaStatus status = client.getMediaStatus();
        // A null status, or any state other than playing such as paused or buffering, counts as
        // not playing.
        boolean playing = status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
        for (ProgressScheduler scheduler : client.schedulers) {
            if (playing && scheduler.hasListeners()) {
                // A scheduler that is already running is left alone, so its period is not reset on
                // each status update; stop is called whether or not it runs.
                if (!scheduler.isRunning()) {
                    scheduler.start();
                }
            } else {
                scheduler.stop();
            }
        }
    }

    public static void notifyProgressListeners(RemoteMediaClient client, Set listeners) {
        MediaStatus status = client.getMediaStatus();
        MediaInfo info = client.getMediaInfo();
        // With no status the position is 0. With a status but no media info, for example position
        // 42000, listeners get (42000, 0).
        long position = status == null ? 0 : status.getStreamPosition();
        long duration = info == null ? 0 : info.getStreamDuration();
        // The set is untyped and each element is cast, so any element that is not a
        // ProgressListener throws ClassCastException.
        for (Object listener : listeners) {
            ((ProgressListener) listener).onProgressUpdated(position, duration);
        }
    }
}
