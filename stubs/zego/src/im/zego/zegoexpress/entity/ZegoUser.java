// Stand-in for the ZEGO Express video SDK (not served by any registry): in-memory, called members only.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }

    @Override
    public String toString() {
        return userID;
    }
}
