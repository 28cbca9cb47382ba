/*
 * Checks QueueManager's cache of cast queue items and the request classes that run through
 * RemoteMediaClient and MediaControlChannel to a MediaReceiverStandIn, which keeps each JSON
 * message in received. The tests read and change fields such as items, pendingRemovals,
 * timeoutTask and the listener lists directly, so they rely on those fields staying reachable from
 * this package.
 */
package app.cast.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QueueManagerTest {
    /**
     * Builds an item, then rebuilds it from its own JSON with itemId put in, so item(3) has id 3
     * and content id clip-3.
     */
    private static MediaQueueItem item(int id) throws Exception {
        MediaQueueItem item = new MediaQueueItem.Builder(new MediaInfo.Builder("clip-" + id).build()).build();
        return new MediaQueueItem.Builder(item.toJson().put("itemId", id)).build();
    }

    @Test
    public void onlyEvictionsWaitForRemoval() throws Exception {
        QueueManager queue = new QueueManager(2, 60_000);
        queue.onItemsReceived(new MediaQueueItem[]{item(1), item(2)});
        // Dropping an entry from items by hand is not an eviction: with room for two, only id 1,
        // pushed out when ids 3 and 4 arrive, ends up pending removal.
        queue.items.remove(2);
        queue.onItemsReceived(new MediaQueueItem[]{item(3), item(4)});
        assertEquals(Arrays.asList(1), queue.pendingRemovals);
    }

    @Test
    public void unansweredIdsCanBeAskedAgainAfterTheTimeout() throws Exception {
        QueueManager queue = new QueueManager(10, 20);
        queue.onItemsReceived(new MediaQueueItem[]{item(1)});
        // Id 1 is already held, so of 1, 2 and 3 only 2 and 3 are asked for; asking again at once
        // returns nothing while those two await an answer.
        assertArrayEquals(new int[]{2, 3}, queue.request(new int[]{1, 2, 3}));
        assertArrayEquals(new int[0], queue.request(new int[]{2, 3}));
        // Polls up to 200 times at 10 ms for the timeout task to clear, after which the unanswered
        // ids may be requested again.
        for (int i = 0; i < 200 && queue.timeoutTask != null; i++) {
            Thread.sleep(10);
        }
        assertArrayEquals(new int[]{2, 3}, queue.request(new int[]{2, 3}));
    }

    @Test
    public void sessionCommandsNeedAMediaSession() {
        MediaControlChannel channel = new MediaControlChannel();
        channel.setSink(new MediaReceiverStandIn(channel));
        RemoteMediaClient client = new RemoteMediaClient(channel);
        // With nothing loaded, PlayRequest throws IllegalStateException, while GetStatusRequest
        // runs without a media session.
        assertThrows(IllegalStateException.class, () -> new PlayRequest(client, null).execute());
        new GetStatusRequest(client).execute();
    }

    @Test
    public void listenersHearANewItemAndAChangedQueue() throws Exception {
        MediaControlChannel channel = new MediaControlChannel();
        MediaReceiverStandIn receiver = new MediaReceiverStandIn(channel);
        channel.setSink(receiver);
        RemoteMediaClient client = new RemoteMediaClient(channel);
        List<String> heard = new ArrayList<>();
        client.mediaStatusListeners.add(new RemoteMediaClient.MediaStatusListener() {
            @Override
            public void onMetadataUpdated() {
                heard.add("metadata");
            }
        });
        client.queueStatusListeners.add(new RemoteMediaClient.QueueStatusListener() {
            @Override
            public void onQueueStatusUpdated() {
                heard.add("queue");
            }
        });
        MediaMetadata metadata = new MediaMetadata();
        metadata.putString(MediaMetadata.KEY_TITLE, "Clip 1");
        MediaInfo media = new MediaInfo.Builder("clip-1").setMetadata(metadata).build();
        new LoadRequest(client, new MediaLoadRequestData.Builder().setMediaInfo(media).build()).execute();
        // Loading media fires only the metadata listener; the queue listener first hears of the
        // insert that follows.
        assertEquals(Arrays.asList("metadata"), heard);
        new QueueInsertRequest(client, new MediaQueueItem[]{item(2), item(3), item(4)}, 0, 0, -1, null).execute();
        assertEquals(Arrays.asList("metadata", "queue"), heard);
        // The receiver's jump counts items forward: advance goes to the next, rewind back to the previous.
        new QueueAdvanceRequest(client, null).execute();
        assertEquals(1, receiver.received.get(receiver.received.size() - 1).getInt("jump"));
        new QueueRewindRequest(client, null).execute();
        assertEquals(-1, receiver.received.get(receiver.received.size() - 1).getInt("jump"));
    }
}
