// Stand-in for TUIKit's ConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.commonutil; TUIKit is not served
// here): the width of a list's widest row.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ConversationUtils {
    public static int getListUnspecifiedWidth(ListAdapter adapter, ListView listView) {
        int max = 0;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(spec, spec);
            max = Math.max(max, row.getMeasuredWidth());
        }
        return max;
    }
}
