/*
 * Holds independent image and file helpers. saveFile writes a Bitmap as JPEG into the DCIM gallery
 * and shows a success toast. copyUriToExternalFilesDir copies a content Uri's bytes into the app's
 * external img directory and returns the new File. returnBitMap downloads an image over HTTP and
 * decodes it. All three do blocking I/O on the calling thread.
 */
package com.velredor.github.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.example.mtjk.R
import com.alvonor.test.base.AppContext
import com.alvonor.test.ext.successToast
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object FileUtils {
    /**
     * 将图片保存到相册（DCIM）
     */
    @Throws(IOException::class)
    fun saveFile(bitmap: Bitmap) {
        // From Android 10 (Q) on, the image is inserted through MediaStore with a relative DCIM
        // path. Older versions write a File into the public DCIM directory and then broadcast a
        // media scan so the gallery lists it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val fileName = "${System.currentTimeMillis()}.jpg"
            val values = ContentValues()
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG")
            values.put(
                MediaStore.Images.ImageColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DCIM}/"
            )

            val contentResolver = AppContext.contentResolver
            val uri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the row cannot be created; then nothing is written and no
            // toast is shown.
            uri?.run {
                contentResolver.openOutputStream(uri).use {
                    // The quality argument is 90 on the 0 to 100 JPEG scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    R.string.save_picture_success.successToast()
                }
            }
        } else {
            val directory = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            val file = File(directory, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }

            // The scan broadcast and the toast happen only if the file exists after writing.
            if (file.exists()) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                AppContext.sendBroadcast(intent)
                R.string.save_picture_success.successToast()
            }
        }

    }

    @Throws(IOException::class)
    fun copyUriToExternalFilesDir(context: Context, uri: Uri, fileName: String): File? {
        // openInputStream may return null, and getExternalFilesDir returns null when external
        // storage is unavailable. The copy runs only when both exist; otherwise the result is
        // null.
        val inputStream = context.contentResolver.openInputStream(uri)
        val fileDir = context.getExternalFilesDir("img")
        val file: File?
        if (inputStream != null && fileDir != null) {
            //创建文件
            file = File(fileDir.toString() + "/" + fileName)
            //创建新文件对应的输入输出流
            val fos = FileOutputStream(file)
            val bis = BufferedInputStream(inputStream)
            val bos = BufferedOutputStream(fos)
            //循环写入数据
            val byteArray = ByteArray(1024)
            // read returns -1 at end of stream. The loop copies in chunks of up to 1024 bytes and
            // stops on the first non-positive count.
            var len = bis.read(byteArray)
            while (len > 0) {
                bos.write(byteArray, 0, len)
                bos.flush()
                len = bis.read(byteArray)
            }
            //关闭流
            bos.close()
            //释放资源
            fos.close()
        } else {
            file = null
        }
        // The input stream is closed on both branches, including when the directory was null.
        inputStream?.close()
        return file
    }

    /**
     * @param url
     * 根据URL将网络图片转换为Bitmap
     */
    fun returnBitMap(url: String?): Bitmap? {
        // A malformed URL is only logged and leaves url null, so the result is null.
        val url: URL? = try {
            URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            null
        }
        var bitmap: Bitmap? = null
        // A null url makes the cast yield null, so the method returns null before connecting. Any
        // IOException is logged and leaves bitmap null.
        try {
            // 获得连接
            val conn = url?.openConnection() as HttpURLConnection? ?: return null
            conn.doInput = true
            conn.connect() // 连接设置获得数据流
            val inputStream = conn.inputStream // 解析得到图片
            // decodeStream also returns null when the bytes are not a decodable image.
            bitmap = BitmapFactory.decodeStream(inputStream) // 关闭数据流
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }
}
