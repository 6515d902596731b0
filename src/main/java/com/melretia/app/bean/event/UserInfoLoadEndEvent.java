package com.melretia.app.bean.event;

/**
 * 用户信息加载结束事件
 */
public class UserInfoLoadEndEvent {
}
