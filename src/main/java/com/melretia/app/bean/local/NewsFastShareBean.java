/*
 * Holds an invite code and a group number as two plain strings; implementing Serializable lets the
 * whole bean be passed as one serialized value.
 */
package com.melretia.app.bean.local;

import java.io.Serializable;

/**
 * 快讯分享的描述
 */
public class NewsFastShareBean implements Serializable {
    private String inviteCode;
    private String qqGroup;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }
}
