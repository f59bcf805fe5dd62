// Stand-in for the Toasty library: toasts on a coloured rounded background, with an optional icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static final int INFO = 0xFF3F51B5, SUCCESS = 0xFF388E3C, WARNING = 0xFFFFA900, ERROR = 0xFFD50000,
            NORMAL = 0xFF353A3E;

    private Toasty() {
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, icon(context, android.R.drawable.ic_dialog_info), INFO, duration, withIcon);
    }

    public static Toast info(Context context, int message, int duration, boolean withIcon) {
        return info(context, context.getString(message), duration, withIcon);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, icon(context, android.R.drawable.checkbox_on_background), SUCCESS, duration, withIcon);
    }

    public static Toast success(Context context, int message, int duration, boolean withIcon) {
        return success(context, context.getString(message), duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, icon(context, android.R.drawable.ic_dialog_alert), WARNING, duration, withIcon);
    }

    public static Toast warning(Context context, int message, int duration, boolean withIcon) {
        return warning(context, context.getString(message), duration, withIcon);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, icon(context, android.R.drawable.ic_delete), ERROR, duration, withIcon);
    }

    public static Toast error(Context context, int message, int duration, boolean withIcon) {
        return error(context, context.getString(message), duration, withIcon);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int duration, boolean withIcon) {
        return make(context, message, icon, NORMAL, duration, withIcon);
    }

    /**
     * Every built-in kind shows a platform drawable, left untinted, where Toasty shows its own
     * icons tinted to the text colour.
     */
    private static Drawable icon(Context context, int res) {
        return context.getResources().getDrawable(res, null);
    }

    private static Toast make(Context context, CharSequence message, Drawable icon, int color, int duration,
                              boolean withIcon) {
        Toast toast = Toast.makeText(context, message, duration);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        // A plain rounded shape filled with the colour is drawn in place of Toasty's nine-patch
        // toast frame tinted with that colour.
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * dp);
        row.setBackground(background);
        if (withIcon && icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            row.addView(image, new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        text.setPadding((int) (8 * dp), 0, 0, 0);
        row.addView(text);
        toast.setView(row);
        return toast;
    }
}
