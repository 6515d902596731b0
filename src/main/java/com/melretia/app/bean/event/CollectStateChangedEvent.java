/*
 * Carries a data id together with a collected flag, so a receiver learns both which item changed
 * and its new state. The no-arg constructor leaves dataId null and collected false.
 */
package com.melretia.app.bean.event;

public class CollectStateChangedEvent {
    private String dataId;
    private boolean collected;

    public CollectStateChangedEvent() {
    }

    public CollectStateChangedEvent(String dataId, boolean collected) {
        this.dataId = dataId;
        this.collected = collected;
    }

    public String getDataId() {
        return dataId;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
