// Stand-in for the UMeng push SDK's PushAgent (com.umeng.umsdk:push:6.0.1 is served, but its
// PushAgent fails bytecode verification under Robolectric): keeps the device's aliases (alias type
// -> alias) in memory and answers each call through the SDK's own UTrack.ICallBack.
package com.umeng.message;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;

    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /** Adds the alias under its type; an empty alias or type is refused. */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias) || TextUtils.isEmpty(aliasType)) {
            callBack.onMessage(false, "alias or alias type is empty");
            return;
        }
        aliases.put(aliasType, alias);
        callBack.onMessage(true, "alias " + alias + " added (" + aliasType + ")");
    }

    /** Removes the alias when it is the one held under its type. */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (!TextUtils.isEmpty(alias) && TextUtils.equals(aliases.get(aliasType), alias)) {
            aliases.remove(aliasType);
            callBack.onMessage(true, "alias " + alias + " deleted (" + aliasType + ")");
        } else {
            callBack.onMessage(false, "no alias " + alias + " (" + aliasType + ")");
        }
    }
}
