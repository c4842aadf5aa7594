// Stand-in for the Facebook SDK share button (not served here): a plain Button with the SDK's own
// word on it; the project sets its own click listener.
package com.facebook.share.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ShareButton extends Button {

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Partilhar");
    }
}
