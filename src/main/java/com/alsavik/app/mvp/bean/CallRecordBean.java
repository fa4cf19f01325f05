/*
 * Holds one call record's values behind read-only getters. Nothing in the class assigns its
 * package-private fields, and getCreatedTime derives a display string from createdAt through the
 * shared DateUtil instance.
 */
package com.alsavik.app.mvp.bean;

import datetime.DateUtil;

public class CallRecordBean {
    int fromMatch;

    long id;
    long callId;
    int type;
    int status;
    long duration;
    String createdAt;
    int read;
    int hangUpType;
    int in;

    public int getFromMatch() {
        return fromMatch;
    }

    public long getId() {
        return id;
    }

    public long getCallId() {
        return callId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getDuration() {
        return duration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Formats the raw createdAt string through the shared DateUtil instance on every call, so
     * repeated reads redo the work.
     */
    public String getCreatedTime(){
        // createdAt is passed as stored, so a record whose createdAt was never set hands null to
        // formatTime.
        return DateUtil.getInstance().formatTime(createdAt);
    }

    public int getRead() {
        return read;
    }

    public int getHangUpType() {
        return hangUpType;
    }

    public int getIn() {
        return in;
    }
}
