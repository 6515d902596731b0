/*
 * A process-wide singleton keeps the signed-in user in memory and in EncryptedPreferences as JSON
 * under "user_info". It also keeps the session id, cached in cookie form as "PHPSESSID=<id>". It
 * is the view for a presenter: the request methods call the presenter, and its results come back
 * through the LoginContract.View callbacks, which save or clear the user and post EventBus events.
 * While the in-memory user is null, getUserInfo restores it from storage and starts an automatic
 * load each time it is called. saveUserInfo posts a login event on the first save after no user,
 * and an info-changed event on every later save.
 */
package com.melretia.app.account;

import android.text.TextUtils;

import com.melretia.app.contract.LoginContract;
import com.melretia.app.presenter.UserInfoPresenterImpl;
import com.melretia.app.bean.common.CertInfoBean;
import com.melretia.app.bean.common.UserInfoBean;
import com.melretia.app.bean.local.LocalUserInfo;

/**
 * 账号管理器
 */
public class UserManager implements LoginContract.View {

    /**
     * Holds the cookie form with the prefix, while storage under "app_session" keeps the bare id.
     */
    private static String sessionId;

    /**
     * Created eagerly, and the constructor builds the presenter with this instance as its view.
     */
    private static UserManager INSTANCE = new UserManager();

    public static UserManager getInstance(){
        return INSTANCE;
    }

    private LocalUserInfo userInfo;

    /**
     * Set by setUserInfoChangedTrue and consumed, then reset, by requestUserInfoIfChanged.
     */
    private boolean userInfoChanged;

    private LoginContract.Presenter userPresenter;

    private UserManager(){
        userPresenter = new UserInfoPresenterImpl(this);
    }

    @Override
    public void addHttpCall(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void cancelHttpCall(io.reactivex.disposables.Disposable disposable) {

    }

    /**
     * 清空用户信息
     */
    private void clearUserInfo(){
        // Clears both the memory copy and the stored JSON, so the next getUserInfo finds nothing
        // to restore.
        userInfo = null;
        EncryptedPreferences.newInstance().edit().putString(
                "user_info", null).commit();
        EventUtils.sendLoginStateChangedEvent(false);
    }

    /**
     * 通过用户信息 bean 设置本地用户信息
     * @param userInfoBean 服务器传回的用户信息
     */
    private void saveUserInfoFromBean(UserInfoBean userInfoBean){
        LocalUserInfo localUserInfo = new LocalUserInfo();
        localUserInfo.setId(userInfoBean.getId());
        localUserInfo.setAvatar_url(userInfoBean.getAvatar_url());
        localUserInfo.setNickname(userInfoBean.getNickname());
        localUserInfo.setAbstractX(userInfoBean.getAbstractX());
        localUserInfo.setScore_today(userInfoBean.getScore_today());
        localUserInfo.setScore(userInfoBean.getScore());
        localUserInfo.setCert_info(userInfoBean.getCert_info());
        saveUserInfo(localUserInfo);
    }

    /**
     * 设置本地用户信息
     */
    private void saveUserInfo(LocalUserInfo localUserInfo){
        // A null previous user means this save is the login. For example, after clearUserInfo the
        // next info load posts a login event rather than info-changed.
        LocalUserInfo oldUserInfo = this.userInfo;
        this.userInfo = localUserInfo;
        EncryptedPreferences.newInstance().edit().putString(
                "user_info",
                JsonUtils.objToJson(this.userInfo)).commit();

        // 通知用户数据改变(第一次为登录成功)
        if(oldUserInfo == null){
            EventUtils.sendLoginStateChangedEvent(true);
        } else {
            EventUtils.sendUserInfoChangedEvent();
        }
    }

    public void exitApp(){
    }

    public String getLastLoginAccount(){
        return EncryptedPreferences.newInstance().getString(
                "last_login_account",
                null);
    }

    public String getUserId(){
        // getUserInfo runs first so a stored user is restored before the field is read, and an
        // empty string means no user.
        return getUserInfo() == null ? "" : userInfo.getId();
    }

    /**
     * 检查和初始化本地用户信息
     */
    public LocalUserInfo getUserInfo(){
        // JSON that fails to parse is ignored and leaves the user null. In either case the
        // presenter's automatic load is started, so the memory copy syncs with the server.
        if(userInfo == null){
            String userInfoStr = EncryptedPreferences.newInstance().getString(
                    "user_info", null);
            if(!TextUtils.isEmpty(userInfoStr)){
                try {
                    userInfo = JsonUtils.jsonToObj(
                            userInfoStr, LocalUserInfo.class);
                }catch (Exception e){}
            }
            // 同步用户数据
            userPresenter.loadUserInfoAuto();
        }
        return userInfo;
    }

    public static String getSessionId() {
        // Reads storage lazily and adds the prefix. It returns null when nothing is stored and
        // reads storage again on each call until a value is found.
        if(TextUtils.isEmpty(sessionId)){
            sessionId = EncryptedPreferences.newInstance().getString(
                    "app_session", null);
            if(!TextUtils.isEmpty(sessionId)){
                sessionId = "PHPSESSID=" + sessionId;
            }
        }
        return sessionId;
    }

    public static void saveSessionId(String sessionId) {
        // A null or empty id clears both the cache and the stored value.
        if(TextUtils.isEmpty(sessionId)){
            UserManager.sessionId = null;
            EncryptedPreferences.newInstance().edit()
                    .remove("app_session").commit();
        } else {
            UserManager.sessionId = "PHPSESSID=" + sessionId;
            EncryptedPreferences.newInstance().edit()
                    .putString(
                            "app_session", sessionId).commit();
        }
    }

    public static void saveSessionIdIfNotEquals(String sessionId) {
        // Compares against the prefixed cache, so a cached "PHPSESSID=abc" with an incoming "abc"
        // writes nothing while "xyz" is saved. An empty id never clears the session here.
        if(TextUtils.isEmpty(UserManager.sessionId)
                || !UserManager.sessionId.equals("PHPSESSID=" + sessionId)){
            if(!TextUtils.isEmpty(sessionId)){
                saveSessionId(sessionId);
            }
        }
    }

    public boolean isLogined(){
        return getUserInfo() != null;
    }

    @Override
    public void isLoginedResult(boolean success, boolean isLogined, String msg) {
        // A failed check changes nothing and posts no event.
        if(success){
            if(isLogined){
                // Passing null keeps the current user, posts a login event and requests a full
                // info load.
                updateStateToLogin(null);
            } else {
                clearUserInfo();
            }
            EventUtils.sendLoginStateChangedEvent(isLogined);
        }
    }

    @Override
    public void isLoginedResultAuto(boolean isLogined) {
        if(isLogined){
            updateStateToLogin(null);
        } else {
            clearUserInfo();
        }
        EventUtils.sendLoginStateChangedEvent(isLogined);
    }

    @Override
    public void loadUserInfoResult(boolean success, boolean isLogined,
                                   UserInfoBean userInfoBean, String msg) {
        // Failed loads change nothing, but the load-end event is posted in every case.
        if(success){
            if(isLogined){
                if(userInfoBean != null){
                    saveUserInfoFromBean(userInfoBean);
                }
            } else {
                clearUserInfo();
            }
        }
        EventUtils.sendUserInfoLoadEndEvent();
    }

    @Override
    public void loadUserInfoResultAuto(UserInfoBean userInfoBean) {
        // Saved without the success and login checks that loadUserInfoResult applies.
        saveUserInfoFromBean(userInfoBean);
    }

    public void requestLoginStateAuto(){
        userPresenter.isLoginedAuto();
    }

    public void requestUserInfo(){
        userPresenter.loadUserInfo();
    }

    public void requestUserInfoIfChanged() {
        if(userInfoChanged){
            userInfoChanged = false;
            requestUserInfo();
        }
    }

    public void saveLastLoginAccount(String rememberAccount){
        EncryptedPreferences.newInstance().edit().putString(
                "last_login_account",
                rememberAccount).commit();
    }

    public void setUserInfoChangedTrue(){
        userInfoChanged = true;
    }

    /**
     * 编辑用户信息
     */
    public class UserInfoEditor {

        /**
         * Each update changes one field only while a user exists and then saves the same object.
         * Because the previous user was not null, every editor save posts info-changed rather than
         * a login event.
         */
        public void updateAvatarUrl(String avatar_url){
            if(getUserInfo() != null){
                userInfo.setAvatar_url(avatar_url);
                saveUserInfo(userInfo);
            }
        }

        public void updateNickname(String nickname){
            if(getUserInfo() != null){
                userInfo.setNickname(nickname);
                saveUserInfo(userInfo);
            }
        }

        public void updateAbstractX(String abstractX){
            if(getUserInfo() != null){
                userInfo.setAbstractX(abstractX);
                saveUserInfo(userInfo);
            }
        }

        public void updateId(String id){
            if(getUserInfo() != null){
                userInfo.setId(id);
                saveUserInfo(userInfo);
            }
        }

        public void updateCertInfo(CertInfoBean certInfoBean){
            if(getUserInfo() != null){
                userInfo.setCert_info(certInfoBean);
                saveUserInfo(userInfo);
            }
        }

        public void updateScore(String score){
            if(getUserInfo() != null){
                userInfo.setScore(score);
                saveUserInfo(userInfo);
            }
        }

        public void updateScoreToday(String score_today){
            if(getUserInfo() != null){
                userInfo.setScore_today(score_today);
                saveUserInfo(userInfo);
            }
        }
    }

    /**
     * 获取用户信息编辑器
     */
    public UserInfoEditor updateInfo(){
        // The editor is an inner class, so each new instance works on this singleton's user.
        return new UserInfoEditor();
    }

    /**
     * 本地账号登录
     * @param account 账号，如果账号有值，则设置本地账号为其它
     *                如果账号为空，那么表示账号已经存在，不需要更新
     */
    public void updateStateToLogin(String account){
        // A non-empty account replaces the user with a record that holds only the account until
        // the info load finishes; the later save then sends only info-changed.
        if(!TextUtils.isEmpty(account)){
            userInfo = new LocalUserInfo();
            userInfo.setAccount(account);
            EncryptedPreferences.newInstance().edit().putString(
                    "user_info",
                    JsonUtils.objToJson(userInfo)).commit();
        }
        // Posted for both branches, and requestUserInfo then asks the presenter for the full
        // profile.
        EventUtils.sendLoginStateChangedEvent(true);
        requestUserInfo();
    }

    /**
     * 本地账号登出
     */
    public void updateStateToUnlogin(){
        // clearUserInfo wipes the memory and stored user before the logged-out event is posted.
        clearUserInfo();
        EventUtils.sendLoginStateChangedEvent(false);
    }
}
