// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_540P
}
