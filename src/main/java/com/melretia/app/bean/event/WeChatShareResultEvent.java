/*
 * Reports a share outcome as a success flag plus free-form info text. The two-argument constructor
 * sets both together, and the no-arg form defaults to unsuccessful with null info.
 */
package com.melretia.app.bean.event;

public class WeChatShareResultEvent {
    private boolean successful;
    private String info;

    public WeChatShareResultEvent() {
    }

    public WeChatShareResultEvent(boolean successful, String info) {
        this.successful = successful;
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }
}
