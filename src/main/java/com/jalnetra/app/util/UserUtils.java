/*
 * Keeps the signed-in user's state in two places: the token in a key-value store, which alone
 * decides isLogin, and one UserInfoEntity row holding profile, balances, login method and logout
 * status. Every read goes back to the database, and every write replaces the row through DbUtils
 * update, so no copy is kept in memory between calls. A missing row reads as logged out, a guest
 * authorizer, an invalid region, and null for the string getters.
 */
package com.jalnetra.app.util;

import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.jalnetra.app.App;
import com.jalnetra.app.R;
import com.jalnetra.app.bean.InfoEntity;
import com.jalnetra.app.bean.UserInfoEntity;
import com.torlanex.mylib.utils.MMKVUtil;

/**
 * 用户信息：token 存 MMKV（userToken，请求头读取），用户资料存 ObjectBox（UserInfoEntity）。
 * logout_status "1" 为未登录（游客），"0" 为已用 Google/Facebook 登录。
 */
public class UserUtils {

    private static final String USER_TOKEN = "userToken";

    public boolean isLogin() {
        return !TextUtils.isEmpty(MMKVUtil.Companion.decodeString(USER_TOKEN, ""));
    }

    public void saveUserToken(String token) {
        // Null is stored as an empty string, which isLogin treats as logged out.
        MMKVUtil.Companion.encode(USER_TOKEN, token == null ? "" : token);
    }

    public UserInfoEntity getUserInfo() {
        return DbUtils.get().query(UserInfoEntity.class);
    }

    /**
     * 更新本地用户资料，保留登录状态；未登录时保留上次的登录方式（"最近登录"窗口用），从未登录过则记下游客
     */
    public UserInfoEntity saveUserInfo(InfoEntity info) {
        UserInfoEntity user = getUserInfo();
        // With no stored row a fresh entity is filled, so the first save creates the record.
        if (user == null) user = new UserInfoEntity();
        // The incoming authorizer is skipped only when one is already stored, the user is logged
        // out and the server sends guest "0"; for example, a stored "1" (Google) stays "1" after
        // logout.
        if (user.getAuthorizer() == null || !isLogout() || !"0".equals(info.getAuthorizer())) user.setAuthorizer(info.getAuthorizer());
        user.setUser_id(info.getUser_id());
        user.setName(info.getName());
        user.setAvatar(info.getAvatar());
        user.setGender(info.getGender());
        user.setEmail(info.getEmail());
        user.setStatus(info.getStatus());
        user.setInvite_code(info.getInvite_code());
        user.setSuperior_invite_code(info.getSuperior_invite_code());
        user.setNewcomer_award(info.getNewcomer_award());
        user.setFill_invite_code(info.getFill_invite_code());
        user.setHighest_gold_coin_num(info.getHighest_gold_coin_num());
        user.setRegion_type(info.getRegion_type());
        // Without my_property the coin, diamond and fragment counts keep their previous values;
        // logout_status is not set here.
        if (info.getMy_property() != null) {
            user.setGold_coin_num(info.getMy_property().getGold_coin_num());
            user.setDiamonds_num(info.getMy_property().getDiamonds_num());
            user.setFragment_num(info.getMy_property().getFragment_num());
        }
        DbUtils.get().update(UserInfoEntity.class, user);
        return user;
    }

    /**
     * true 退出登录（清除 token），false 标记为已登录
     */
    public void logout(boolean isLogout) {
        // Only logging out clears the token; logout(false) marks the row as logged in but leaves
        // the token as it was saved earlier.
        if (isLogout) saveUserToken("");
        UserInfoEntity user = getUserInfo();
        if (user == null) user = new UserInfoEntity();
        user.setLogout_status(isLogout ? "1" : "0");
        DbUtils.get().update(UserInfoEntity.class, user);
    }

    public void cleanUserInfo() {
        saveUserToken("");
        // Removes every UserInfoEntity row, so later reads fall back to the defaults for a missing
        // user.
        DbUtils.get().removeAll(UserInfoEntity.class);
    }

    public boolean isLogout() {
        UserInfoEntity user = getUserInfo();
        return user == null || "1".equals(user.getLogout_status());
    }

    /**
     * 登录方式："0" 游客，"1" Google，"3" Facebook
     */
    public String getAuthorizer() {
        UserInfoEntity user = getUserInfo();
        return user == null || user.getAuthorizer() == null ? "0" : user.getAuthorizer();
    }

    /**
     * 是否游客（需要登录）
     */
    public boolean isAuthorizer() {
        // True when logged out or when the authorizer is "0", which includes the defaulted "0" of
        // a missing row.
        return isLogout() || "0".equals(getAuthorizer());
    }

    /**
     * region_type "1"：可提现地区
     */
    public boolean isValidRegion() {
        UserInfoEntity user = getUserInfo();
        return user != null && "1".equals(user.getRegion_type());
    }

    public String getLang() {
        return PreferenceManager.getDefaultSharedPreferences(App.getApp())
                .getString(App.getApp().getString(R.string.app_language_key), "en");
    }

    public String getUid() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getUser_id();
    }

    public String getInviteCode() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getInvite_code();
    }

    public String getSuperInviteCode() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getSuperior_invite_code();
    }

    public String getNewComerReward() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getNewcomer_award();
    }

    public String getFillInviteCodeReward() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getFill_invite_code();
    }

    public String getCoinNum() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getGold_coin_num();
    }

    public String getDiamondNUm() {
        UserInfoEntity user = getUserInfo();
        return user == null ? null : user.getDiamonds_num();
    }
}
