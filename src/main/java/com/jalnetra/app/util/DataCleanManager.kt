/*
 * Deletes the contents of app data directories and reports file and folder sizes as readable
 * strings. The clean methods, except cleanDatabaseByName, pass through deleteFilesByDirectory,
 * which removes only the direct children of one directory. deleteFolderFile instead walks a whole
 * tree. For size reporting, getFolderSize or File.length produces a byte count that getFormatSize
 * turns into text. The class holds no state, so its methods can be called in any order.
 */
package com.jalnetra.app.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.math.BigDecimal

class DataCleanManager {

    /**
     * Deletion is not recursive. Files are removed, but a child directory that still has contents
     * stays in place because File.delete fails on a non-empty directory. A null, missing or
     * non-directory argument does nothing.
     */
    private fun deleteFilesByDirectory(file: File?) {
        if (file != null && file.exists() && file.isDirectory) {
            for (childFile in file.listFiles()) {
                childFile.delete()
            }
        }
    }

    /**
     * 清除应用程序数据
     *
     * @param context
     * @param filepath
     */
    fun cleanApplicationData(context: Context, vararg filepath: String?) {
        // Each step targets a different directory, so the order does not change what gets removed.
        // The custom paths in filepath are cleared last with the same one-level deletion.
        cleanInternalCache(context)
        cleanExternalCache(context)
        cleanDatabases(context)
        cleanSharedPreference(context)
        cleanFiles(context)
        for (str in filepath) {
            cleanCustomCache(str)
        }
    }

    /**
     * 清除数据库
     *
     * @param context
     */
    fun cleanDatabases(context: Context) {
        // Builds the databases path from a fixed /data/data/ prefix plus the package name instead
        // of asking the Context for the directory.
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/databases"))
    }

    /**
     * 清除外部cache下的内容
     *
     * @param context
     */
    fun cleanExternalCache(context: Context) {
        // "mounted" is the value of Environment.MEDIA_MOUNTED. In any other storage state the
        // external cache is skipped.
        if (Environment.getExternalStorageState() == "mounted") {
            deleteFilesByDirectory(context.externalCacheDir)
        }
    }

    /**
     * 清除SharedPreference(data/data/包名/shared_prefs目录)
     *
     * @param context
     */
    fun cleanSharedPreference(context: Context) {
        deleteFilesByDirectory(File("/data/data/" + context.packageName + "/shared_prefs"))
    }

    /**
     * 删除方法 递归删除文件夹下的文件，isDeleteFolder为true时同时删除该文件或已清空的文件夹
     *
     * @param folderPath
     * @param isDeleteFolder
     */
    fun deleteFolderFile(folderPath: String?, isDeleteFolder: Boolean) {
        // Deletion is depth-first: children are handled before the folder itself. Each child is
        // called with isDeleteFolder true, so passing false keeps only the top folder. A folder is
        // deleted only when listFiles shows it empty, so a child that failed to delete keeps its
        // parent alive. Any exception is printed and ends that branch.
        if (!TextUtils.isEmpty(folderPath)) {
            try {
                val file = File(folderPath!!)
                if (file.isDirectory) {
                    for (item in file.listFiles()) {
                        deleteFolderFile(item.absolutePath, true)
                    }
                }
                if (isDeleteFolder) {
                    if (!file.isDirectory) {
                        file.delete()
                    } else if (file.listFiles().isEmpty()) {
                        file.delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Throws(Exception::class)
    fun getFileSize(file: File): String {
        return if (file.exists() && file.isFile) {
            getFormatSize(file.length())
        } else "0KB"
    }

    @Throws(Exception::class)
    fun getCacheSize(f: File): String {
        return getFormatSize(getFolderSize(f))
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        // Recurses into subdirectories and adds up file lengths. If an exception is thrown partway
        // through, the total gathered so far is returned.
        var size: Long = 0
        try {
            for (fileList in file.listFiles()) {
                size += if (fileList.isDirectory) {
                    getFolderSize(fileList)
                } else {
                    fileList.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 格式化单位
     *
     * @param size
     * @return
     */
    fun getFormatSize(size: Long): String {
        // Integer division truncates at each step before the BigDecimal is built, so the two
        // decimals are always .00. For example, 1536 bytes gives kiloByte 1 and megaByte 0, which
        // returns "1.00KB". 1023 bytes returns "1023B".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return size.toString() + "B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString())
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        val result = BigDecimal(teraBytes)
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 清除自定义路径下的文件，使用需小心，请不要误删用户数据。
     *
     * @param filePath
     */
    fun cleanCustomCache(filePath: String?) {
        deleteFilesByDirectory(File(filePath))
    }

    /**
     * 清除数据库
     *
     * @param context
     */
    fun cleanDatabaseByName(context: Context, dbName: String?) {
        // Unlike cleanDatabases, this goes through Context.deleteDatabase and removes only the one
        // named database.
        context.deleteDatabase(dbName)
    }

    /**
     * 清除/data/data/com.xxx.xxx/files下的内容
     *
     * @param context
     */
    fun cleanFiles(context: Context) {
        deleteFilesByDirectory(context.filesDir)
    }

    /**
     * 清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
     *
     * @param context
     */
    fun cleanInternalCache(context: Context) {
        deleteFilesByDirectory(context.cacheDir)
    }
}
