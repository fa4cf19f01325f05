// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo;
}
