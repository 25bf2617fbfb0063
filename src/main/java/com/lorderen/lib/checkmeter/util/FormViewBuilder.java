/*
 * Turns JSON form descriptions into read-only rows appended to a container: addFormItems walks an
 * array and hands each element to addFormItem. addFormItem picks a row widget by the numeric
 * "type" field and fills its title and value. Types other than 0 and 99 add nothing.
 */
package com.lorderen.lib.checkmeter.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorderen.lib.baseservice.view.widget.form.FormTextView;
import com.lorderen.lib.checkmeter.widget.FormPartTextView;

public class FormViewBuilder {
    public static void addFormItem(Context context, LinearLayout parent, JSONObject formItem) {
        if (formItem == null) {
            return;
        }

        // A missing "type" reads as 0, so such an item renders as an ordinary text row.
        int type = formItem.getIntValue("type");

        if (type == 0) {
            FormTextView formTextView = new FormTextView(context);
            formTextView.setTitleText(formItem.getString("title"));// 设置标题
            // A null or empty "value" is shown as an empty string rather than null.
            formTextView.setContentText(!TextUtils.isEmpty(formItem.getString("value")) ? formItem.getString("value") : "");// 设置值
            formTextView.setShowLine(formItem.getBooleanValue("showBottomLine")); //设置是否显示底部线
            parent.addView(formTextView);
        } else if (type == 99) {
            FormPartTextView formPartTextView = new FormPartTextView(context);
            formPartTextView.setTitleText(formItem.getString("title"));// 设置标题
            formPartTextView.setContentText(!TextUtils.isEmpty(formItem.getString("value")) ? formItem.getString("value") : "");// 设置值
            parent.addView(formPartTextView);
        }
    }

    public static void addFormItems(Context context, LinearLayout parent, JSONArray formList) {
        if (formList == null) {
            return;
        }

        // Each element must be a JSONObject or the cast throws; null elements pass through and are
        // skipped by addFormItem.
        for (Object formItem : formList) {
            addFormItem(context, parent, (JSONObject) formItem);
        }
    }
}
