// Stand-in for the androidx data-binding runtime: the text setter the binding classes call for
// android:text expressions.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when its characters differ from the shown text (null counts as empty),
     * so a rebind with the same value leaves the cursor and selection alone.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        CharSequence newText = text == null ? "" : text;
        if (oldText == null) {
            oldText = "";
        }
        if (TextUtils.equals(oldText.toString(), newText.toString())) {
            return;
        }
        view.setText(text);
    }
}
