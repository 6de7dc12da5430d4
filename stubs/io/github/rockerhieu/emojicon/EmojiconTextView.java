// Stand-in for io.github.rockerhieu:emojicon's EmojiconTextView (not served by the Maven mirror):
// a TextView; emoji are shown as the Unicode characters the text holds.
package io.github.rockerhieu.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
