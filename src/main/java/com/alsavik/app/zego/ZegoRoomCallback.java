/*
 * Fans engine events out to a changing set of listeners. One shared instance owns the handler the
 * engine calls. For four event types it logs the event and forwards it to every registered
 * listener while holding the read lock. Adding and removing listeners take the write lock, falling
 * back to a new thread that waits for it when busy, so such a change can land after the call
 * returns. Removing also stops publishing and preview on the shared engine and cancels the pending
 * login timer.
 */
package com.alsavik.app.zego;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

import log.LogUtil;

public class ZegoRoomCallback {

    /**
     * The constructor is private, so this is the only instance.
     */
    public final static ZegoRoomCallback INSTANCE = new ZegoRoomCallback();
    /**
     * The read lock guards each dispatch loop and the write lock guards changes to the set, so the
     * set never changes mid-iteration; several dispatches may still run at once.
     */
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    /**
     * As a HashSet, adding the same handler twice keeps one entry, and one removal drops it.
     */
    private final HashSet<IZegoEventHandler> eventHandlerHashSet = new HashSet<IZegoEventHandler>(3);

    private ZegoRoomCallback() {

    }


    public void addEventHandler(final IZegoEventHandler eventHandler) {
        final ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();
        // tryLock fails when another thread holds either lock, or when this thread is inside a
        // dispatch loop holding the read lock. A read lock cannot be upgraded, so blocking here in
        // that case would never return; the fallback thread waits instead.
        if (writeLock.tryLock()) {
            eventHandlerHashSet.add(eventHandler);
            writeLock.unlock();
        } else {
            // The lock is busy, so the handler is added from a background thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Changes made through fallback threads apply once the lock frees, and two
                    // pending ones apply in whichever order their threads get it.
                    writeLock.lock();
                    eventHandlerHashSet.add(eventHandler);
                    writeLock.unlock();
                }
            }).start();
        }

    }


    /**
     * Stops publishing and preview and cancels the login timer on every call, whether or not the
     * handler was registered.
     */
    public void removeEventHandler(IZegoEventHandler eventHandler) {
        final ReentrantReadWriteLock.WriteLock writeLock = readWriteLock.writeLock();
        if (writeLock.tryLock()) {
            eventHandlerHashSet.remove(eventHandler);
            writeLock.unlock();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    writeLock.lock();
                    eventHandlerHashSet.remove(eventHandler);
                    writeLock.unlock();
                }
            }).start();
        }

        // getEngine creates the engine here if none exists yet.
        ZegoEffectsUtils.getEngine().stopPublishingStream();
        ZegoEffectsUtils.getEngine().stopPreview();

        Disposable disposable = ZegoEngineUtils.disposable;
        if (disposable != null) {
            disposable.dispose();
            // Clearing the field means the next loginRoom finds nothing to dispose.
            ZegoEngineUtils.disposable = null;
        }
    }

    /**
     * Given to the engine by ZegoEffectsUtils.getEngine. Events with no override here are not
     * forwarded to listeners.
     */
    public final IZegoEventHandler zegoEventHandler = new IZegoEventHandler() {

        @Override
        public void onRoomStateUpdate(String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {
            LogUtil.d("ZegoEngineUtils", "onRoomStateUpdate roomId=" + roomID + " state=" + state + " errorCode=" + errorCode);
            final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
            readLock.lock();
            for (IZegoEventHandler handler : eventHandlerHashSet) {
                handler.onRoomStateUpdate(roomID, state, errorCode, extendedData);
            }
            readLock.unlock();
        }

        @Override
        public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {
            LogUtil.d("ZegoEngineUtils", "onRemoteCameraStateUpdate streamID=" + streamID + " state=" + state);
            final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
            readLock.lock();
            for (IZegoEventHandler handler : eventHandlerHashSet) {
                handler.onRemoteCameraStateUpdate(streamID, state);
            }
            readLock.unlock();
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            LogUtil.d("ZegoEngineUtils", "onRoomStreamUpdate roomId=" + roomID + " updateType=" + updateType.toString());
            final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
            readLock.lock();
            for (IZegoEventHandler handler : eventHandlerHashSet) {
                handler.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            }
            readLock.unlock();
        }

        @Override
        public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {
            // The superclass version runs before logging and forwarding.
            super.onIMRecvCustomCommand(roomID, fromUser, command);
            LogUtil.d("onIMRecvCustomCommand", "onRemoteCameraStateUpdate roomId=" + roomID + " fromUser=" + fromUser.toString() + " command=" + command);
            final ReentrantReadWriteLock.ReadLock readLock = readWriteLock.readLock();
            readLock.lock();
            for (IZegoEventHandler handler : eventHandlerHashSet) {
                handler.onIMRecvCustomCommand(roomID, fromUser, command);
            }
            readLock.unlock();
        }
    };

}
