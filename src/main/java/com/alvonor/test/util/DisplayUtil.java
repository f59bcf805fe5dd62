package com.alvonor.test.util;

import android.content.Context;

/**
 * Unit conversion for sizes set in code.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
