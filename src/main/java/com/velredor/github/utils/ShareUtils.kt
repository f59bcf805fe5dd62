/*
 * Singleton helper that puts plain text on the system clipboard under the label "text" and
 * confirms it with a short toast.
 */
package com.velredor.github.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

object ShareUtils {
    /**
     * Puts the text on the clipboard and says so.
     */
    fun copyClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }
}
