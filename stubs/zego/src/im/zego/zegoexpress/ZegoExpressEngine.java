// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import org.json.JSONObject;

// As with the real engine, events reach the event handler later, on the main thread.
public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private IZegoEventHandler eventHandler;
    private ZegoVideoConfig videoConfig;
    private String roomID;
    private ZegoUser user;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private boolean frontCamera = true;
    private boolean previewing;
    private String publishingStreamID;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * The profile is ignored here, so any app ID and sign give an engine, while the real engine
     * needs valid ones.
     */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngine.class) {
            engine = null;
        }
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public void setEventHandler(IZegoEventHandler handler) {
        eventHandler = handler;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    /**
     * This always reports CONNECTING then CONNECTED with code 0 and ignores the config and its
     * token, while the real engine can report a failure code.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        this.user = user;
        reportRoomState(roomID, ZegoRoomState.CONNECTING);
        reportRoomState(roomID, ZegoRoomState.CONNECTED);
    }

    public void logoutRoom() {
        if (roomID == null) {
            return;
        }
        String room = roomID;
        stopPublishingStream();
        stopPreview();
        roomID = null;
        user = null;
        reportRoomState(room, ZegoRoomState.DISCONNECTED);
    }

    private void reportRoomState(String room, ZegoRoomState state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            IZegoEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onRoomStateUpdate(room, state, 0, new JSONObject());
            }
        });
    }

    /**
     * This has an empty body here, while the real engine turns camera capture on or off.
     */
    public void enableCamera(boolean enable) {
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void startPreview() {
        previewing = true;
    }

    public void stopPreview() {
        previewing = false;
    }

    // As with the real engine, publishing needs a room; outside one the call does nothing.
    public void startPublishingStream(String streamID) {
        if (roomID != null) {
            publishingStreamID = streamID;
        }
    }

    public void stopPublishingStream() {
        publishingStreamID = null;
    }

    // Stand-in only: getters for state a test must observe.
    public ZegoVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public String getRoomID() {
        return roomID;
    }

    public ZegoUser getUser() {
        return user;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isPublishing() {
        return publishingStreamID != null;
    }
}
