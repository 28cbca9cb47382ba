/*
 * Drives several app.cast pieces from another package. Media requests go through RemoteMediaClient
 * and MediaControlChannel to a MediaReceiverStandIn that records each message and whose status
 * reaches the client. CastOptions are written to a Parcel and read back as CastOptionsData by
 * CastOptionsCreator. Binder proxies send calls that a local Binder subclass unpacks, and a Guava
 * future runs its callback on completion. The printed lines only trace progress; the assertions
 * carry the checks.
 */
package app.cast2;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFutures;
import com.google.common.util.concurrent.SettableTrustedFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cast.CastContextProxy;
import app.cast.CastOptionsCreator;
import app.cast.CastOptionsData;
import app.cast.CastSessionProxy;
import app.cast.SessionManagerProxy;
import app.cast.remote.LoadRequest;
import app.cast.remote.MediaControlChannel;
import app.cast.remote.MediaReceiverStandIn;
import app.cast.remote.PlayRequest;
import app.cast.remote.QueueInsertRequest;
import app.cast.remote.RemoteMediaClient;
import app.cast.remote.SeekRequest;

/** The library-side pieces used as a library: media requests, an options parcel, a Guava future. */
@RunWith(RobolectricTestRunner.class)
public class CastLibraryExample {
    @Test
    public void mediaRequestsReachTheReceiver() {
        MediaControlChannel channel = new MediaControlChannel();
        MediaReceiverStandIn receiver = new MediaReceiverStandIn(channel);
        channel.setSink(receiver);
        RemoteMediaClient client = new RemoteMediaClient(channel);
        // Prints the client's status after each update, or "no media" while there is none.
        client.mediaStatusListeners.add(new RemoteMediaClient.MediaStatusListener() {
            @Override
            public void onStatusUpdated() {
                MediaStatus status = client.getMediaStatus();
                System.out.println("client   -> " + (status == null ? "no media" : "player state " + status.getPlayerState() + ", at " + status.getStreamPosition() + " ms"));
            }
        });
        MediaInfo media = new MediaInfo.Builder("clip-1").setContentType("video/mp4").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
        new LoadRequest(client, new MediaLoadRequestData.Builder().setMediaInfo(media).setAutoplay(false).build()).execute();
        new PlayRequest(client, null).execute();
        new SeekRequest(client, 0, 30_000, null).execute();
        new QueueInsertRequest(client, new MediaQueueItem[]{new MediaQueueItem.Builder(media).build()}, 0, 0, -1, null).execute();
        List<String> types = new ArrayList<>();
        for (org.json.JSONObject message : receiver.received) {
            types.add(message.optString("type"));
        }
        // Four requests give four messages; the seek reaches the receiver as a QUEUE_UPDATE
        // message, not as a type of its own.
        assertEquals(Arrays.asList("LOAD", "PLAY", "QUEUE_UPDATE", "QUEUE_INSERT"), types);
        // The seek's 30 000 ms position comes back in the client's media status.
        assertEquals(30_000, client.getMediaStatus().getStreamPosition());
    }

    @Test
    public void optionsGoThroughTheirCreatorAndAParcel() {
        CastOptions options = new CastOptions.Builder().setReceiverApplicationId("CC1AD845")
                .setSupportedNamespaces(Arrays.asList(MediaControlChannel.NAMESPACE)).build();
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Rewinds to the start; after writing, the position sits at the end and a read would find
        // nothing.
        parcel.setDataPosition(0);
        // The creator's result is cast to CastOptionsData to reach its fields.
        CastOptionsData back = (CastOptionsData) new CastOptionsCreator().createFromParcel(parcel);
        System.out.println("options  -> " + back.receiverApplicationId + " " + back.supportedNamespaces + ", media options " + back.castMediaOptions.getMediaIntentReceiverClassName());
        assertEquals("CC1AD845", back.receiverApplicationId);
        // The namespace list survives the round trip equal to the one the builder was given.
        assertEquals(options.getSupportedNamespaces(), back.supportedNamespaces);
    }

    @Test
    public void proxiesSendTheArgumentsTheyAreGiven() throws Exception {
        List<Object> read = new ArrayList<>();
        // Remote takes the place of the service end of each proxy: it is built with a descriptor
        // under com.google.android.gms.cast.framework and appends to read whatever each incoming
        // call carries.
        class Remote extends zzb {
            Remote(String descriptor) {
                super("com.google.android.gms.cast.framework." + descriptor);
            }

            @Override
            protected boolean zza(int code, Parcel data, Parcel reply, int flags) {
                // Code 1 of ICastSession carries the metadata bundle; the others carry ints.
                if (code == 1) {
                    Bundle bundle = (Bundle) zzc.zza(data, Bundle.CREATOR);
                    read.add(bundle == null ? null : bundle.getString("title"));
                }
                // Reads every int left in the call; booleans travel as ints, so true arrives as 1
                // and false as 0.
                while (data.dataAvail() > 0) {
                    read.add(data.readInt());
                }
                // Writing no exception into the reply lets the proxy see the call as having
                // succeeded.
                reply.writeNoException();
                return true;
            }
        }
        new CastContextProxy(new Remote("ICastContext")).setMuted(true);
        new SessionManagerProxy(new Remote("ISessionManager")).setVolumeMuted(false, true);
        CastSessionProxy session = new CastSessionProxy(new Remote("ICastSession"));
        Bundle metadata = new Bundle();
        metadata.putString("title", "Clip 1");
        session.onMetadataReceived(metadata);
        session.onStatusChanged(true, 7);
        // Traced: setMuted(true) gives 1; setVolumeMuted(false, true) gives 0 and 1;
        // onMetadataReceived gives the title Clip 1; onStatusChanged(true, 7) gives 1 and 7.
        assertEquals(Arrays.asList(1, 0, 1, "Clip 1", 1, 7), read);
    }

    @Test
    public void aFutureCompletesAndCallsItsCallback() {
        SettableTrustedFuture<String> future = SettableTrustedFuture.create();
        List<String> results = new ArrayList<>();
        ListenableFutures.addCallback(future, new FutureCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println("future   -> " + result);
                results.add(result);
            }

            @Override
            public void onFailure(Throwable t) {
                results.add("failed: " + t);
            }
        }, MoreExecutors.directExecutor());
        future.set("done");
        assertEquals(Arrays.asList("done"), results);
    }
}
