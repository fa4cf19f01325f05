// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_360P, PRESET_540P, PRESET_720P
}
