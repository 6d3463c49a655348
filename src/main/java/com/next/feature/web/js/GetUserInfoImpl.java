/*
 * Answers the "userInfo" call with the signed-in account's details read from AccountCenterHolder:
 * token, uid, show_uid, nickname, language, avatar and sex. Each string field falls back to ""
 * when the account has no user info or the value is null, so web content always sees every key;
 * sex falls back to "0". The request map is not read.
 */
package com.next.feature.web.js;

import com.next.app.js_bridge.interfaces.NativeResponse;
import com.next.app.js_bridge.model.JsResponseBody;
import com.next.data.model.user.NickName;
import com.next.data.model.user.UserInfo;
import com.next.repository.repo.RepoHiltAccessor;
import com.next.repository.repo.account.AccountCenter;
import com.next.repository.repo.account.AccountCenterHolder;
import com.next.repository.repo.common.LanguageHelper;

import java.util.LinkedHashMap;
import java.util.Map;

import jsresponse.JsResponses;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetUserInfoImpl implements NativeResponse {

    @NotNull
    @Override
    public final String name() {
        return "userInfo";
    }

    @Nullable
    @Override
    public final Object handle(@Nullable Map<String, ? extends Object> params, @NotNull Continuation<? super JsResponseBody> $completion) {
        // LinkedHashMap keeps the keys in the order they are put, which is the order they reach
        // the web side.
        Map<String, Object> data = new LinkedHashMap<>();

        AccountCenter accountCenter = AccountCenterHolder.accountCenter;
        String token = accountCenter.getAccessToken();
        data.put("token", token != null ? token : "");

        String uid = "";
        // User info is fetched again for each field, so each value reflects the account state at
        // the moment it is read.
        UserInfo userInfo = accountCenter.getUserInfo();
        if (userInfo != null) {
            long uidN = userInfo.getUid();
            // The numeric uid is sent as decimal text, so 1024 becomes "1024".
            uid = new Long(uidN).toString();
        }
        data.put("uid", uid != null ? uid : "");

        String showUid = "";
        UserInfo userInfo1 = accountCenter.getUserInfo();
        if (userInfo1 != null) {
            showUid = userInfo1.getShowUid();
        }
        data.put("show_uid", showUid != null ? showUid : "");

        String nickname = "";
        UserInfo userInfo2 = accountCenter.getUserInfo();
        if (userInfo2 != null) {
            NickName nickname2 = userInfo2.getNickname();
            if (nickname2 != null) {
                nickname = nickname2.getNickname();
            }
        }
        data.put("nickname", nickname != null ? nickname : "");

        RepoHiltAccessor.Companion.getInstance().commonRepo();
        String currentLanguage = LanguageHelper.getCurrentLanguage();
        // The language is put as returned, without the "" fallback the other fields get.
        data.put("language", currentLanguage);

        String avatar = "";
        UserInfo userInfo3 = accountCenter.getUserInfo();
        if (userInfo3 != null) {
            avatar = userInfo3.getAvatar();
        }
        data.put("avatar", avatar != null ? avatar : "");

        String sex = "0";
        UserInfo userInfo4 = accountCenter.getUserInfo();
        if (userInfo4 != null) {
            int gender;
            // Gender maps by its enum position to 0 through 3, so the third constant gives "2".
            // Any further constant throws NoWhenBranchMatchedException, which is not caught here.
            switch (userInfo4.getGender().ordinal()) {
                case 0 -> gender = 0;
                case 1 -> gender = 1;
                case 2 -> gender = 2;
                case 3 -> gender = 3;
                default -> throw new NoWhenBranchMatchedException();
            }
            sex = new Integer(gender).toString();
            if (sex == null) {
                sex = "0";
            }
        }
        data.put("sex", sex);

        return JsResponses.successResponse(data);
    }
}
