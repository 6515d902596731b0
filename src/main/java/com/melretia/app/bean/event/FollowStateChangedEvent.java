/*
 * Carries a data id and a followed flag giving one item's new follow state. Fields are plain and
 * unchecked, and the no-arg constructor starts with a null id and followed false.
 */
package com.melretia.app.bean.event;

public class FollowStateChangedEvent {

    private String dataId;
    private boolean followed;

    public FollowStateChangedEvent() {
    }

    public FollowStateChangedEvent(String dataId, boolean followed) {
        this.dataId = dataId;
        this.followed = followed;
    }

    public String getDataId() {
        return dataId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
