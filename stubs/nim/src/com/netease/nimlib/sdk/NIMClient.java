// Stand-in for the NetEase IM SDK (not served by any registry): in-memory, called members only.
package com.netease.nimlib.sdk;

public final class NIMClient {
    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        InMemoryNim nim = InMemoryNim.get();
        if (clazz == null || !clazz.isInstance(nim)) {
            throw new IllegalArgumentException("no stand-in for service " + clazz);
        }
        return clazz.cast(nim);
    }

    // Stand-in only: drops all stored state.
    public static void reset() {
        InMemoryNim.get().clear();
    }
}
