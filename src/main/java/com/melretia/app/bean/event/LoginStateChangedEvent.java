package com.melretia.app.bean.event;

/**
 * Event posted when the user logs in or out.
 */
public class LoginStateChangedEvent {

    /**
     * True after login, false after logout. It is fixed when constructed and has no setter.
     */
    private boolean isLogined;

    public LoginStateChangedEvent(boolean isLogined) {
        this.isLogined = isLogined;
    }

    public boolean isLogined() {
        return isLogined;
    }
}
