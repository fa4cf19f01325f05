// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    public int bitrate;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        switch (preset) {
            case PRESET_540P -> size(540, 960, 1200);
        }
        fps = 15;
    }

    private void size(int width, int height, int kbps) {
        captureWidth = width;
        captureHeight = height;
        encodeWidth = width;
        encodeHeight = height;
        bitrate = kbps;
    }
}
