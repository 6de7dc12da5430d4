// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2; its core is native and does not run on the JVM): one
// in-memory account whose conversations, friends and joined groups come from im-seed.json beside this file, loaded
// once per process. Results are delivered on the main thread, as the SDK does. Only the members the project calls.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMFriendshipManager FRIENDSHIP = new V2TIMFriendshipManager();
    private static final V2TIMGroupManager GROUPS = new V2TIMGroupManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new ArrayList<>();
    private String loginUser;
    private Seed seed;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP;
    }

    public static V2TIMGroupManager getGroupManager() {
        return GROUPS;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /** An empty user ID or signature is refused with the SDK's invalid-parameter code (6017). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(6017, "invalid userID or userSig"));
            return;
        }
        loginUser = userID;
        post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    /** The logged-in user's ID, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    synchronized Seed seed() {
        if (seed == null) {
            try (Reader in = new InputStreamReader(V2TIMManager.class.getResourceAsStream("im-seed.json"), StandardCharsets.UTF_8)) {
                seed = new Gson().fromJson(in, Seed.class);
            } catch (Exception e) {
                throw new IllegalStateException("im-seed.json", e);
            }
        }
        return seed;
    }

    /** The shape of im-seed.json. */
    static final class Seed {
        List<V2TIMFriendInfo> friends = new ArrayList<>();
        List<V2TIMGroupInfo> groups = new ArrayList<>();
        List<V2TIMConversation> conversations = new ArrayList<>();
    }
}
