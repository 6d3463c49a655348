/*
 * Helpers for files on removable storage. Each operation tries the ordinary java.io call first and
 * falls back to document-tree access when that fails. getExtStorageRoot finds the storage root a
 * path lives under and caches the roots in storageRoots. getDocumentFile turns a path under that
 * root into a CancellableTask node: it reads the tree URI string saved in default shared
 * preferences under the root path, then walks the path one segment at a time. deleteFile,
 * ensureDirExists and renameFile are built on these. renameFile tries, in order, a plain rename, a
 * document rename or move, and a stream copy followed by a delete.
 */
package com.next.app.downloader.ext

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract

import docfile.AlbumItem
import docfile.CancellableTask
import docfile.DocumentPermissions

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigInteger
import java.nio.channels.FileChannel
import java.security.MessageDigest

object ExtFileHelper {
    /**
     * cached default sd card roots
     */
    var storageRoots: ArrayList<String>? = null

    private val changeCallbacks by lazy { ArrayList<Any>() }

    /**
     * @param file        file object to be deleted
     * @param documentDir document file object to handle file more e.g. when delete and refresh
     * content uri cache. can be null
     * @return is the operation success
     */
    fun deleteFile(file: File, documentDir: CancellableTask?): Boolean {
        // A file that is already missing counts as successfully deleted.
        if (!file.exists()) {
            return true
        }
        // exists() is checked again after delete() because success is accepted only once the file
        // is really gone.
        if (file.delete() && !file.exists()) {
            return true
        }
        // With a document folder, the result comes from deleting the child of the same name. If no
        // such child is found, the method also returns true.
        if (documentDir != null) {
            val documentFile = documentDir.findChild(file.getName())
            if (documentFile != null) {
                return documentFile.delete()
            }
            return true
        }
        return false
    }

    /**
     * Returns the digest as a hex string of a positive BigInteger, so leading zero digits are
     * dropped and the text can be shorter than 32 characters. Returns null for anything that is
     * not a regular file, and on any exception.
     */
    fun computeMd5(file: File): String? {
        var fis: FileInputStream? = null
        if (file.isFile()) {
            try {
                val md = MessageDigest.getInstance("MD5")
                fis = FileInputStream(file)
                val buffer = ByteArray(1024)
                // only about the first 1 MiB of the file is hashed
                val totalRead = 1024 * 1024L
                var readCount = 0L
                while (true) {
                    val length = fis.read(buffer, 0, buffer.size)
                    if (length == -1) break
                    md.update(buffer, 0, length)
                    // readCount counts read calls, not bytes. totalRead / buffer.size is 1024, so
                    // the loop stops after the 1025th read; with full 1024-byte reads that hashes
                    // 1025 KiB, and short reads hash less.
                    readCount++
                    if (readCount > totalRead / buffer.size) break
                }
                return BigInteger(1, md.digest()).toString(16)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                closeQuietly(fis)
            }
        }
        return null
    }


    /**
     * @param file      traditional file to fetch
     * @param context   context to get sp
     * @param createDir should create dirs
     * @return the document file
     */
     fun getDocumentFile(file: File, context: Context, createDir: Boolean): CancellableTask? {
        val time = System.currentTimeMillis()
        // Only files under a detected storage root can be mapped. The root path also serves as the
        // preference key that holds the stored tree URI string.
        val sdCardPath = getExtStorageRoot(context, file)
        if (sdCardPath != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val path = sp.getString(sdCardPath, null)
            val documentUriRoot: Uri? = if (path != null) Uri.parse(path) else null
            if (documentUriRoot != null) {
                // The canonical path is used so it lines up with the canonical roots from
                // getExtStorageRoot before the substring step below.
                val path = file.getCanonicalPath()
                val treeId = DocumentsContract.getTreeDocumentId(documentUriRoot)
                // The document id is used when the stored URI is a document URI; otherwise the
                // tree id is the starting document.
                val rootId = if (DocumentsContract.isDocumentUri(context, documentUriRoot)) DocumentsContract.getDocumentId(documentUriRoot) else treeId
                var documentFile: CancellableTask = AlbumItem(null, context,
                        DocumentsContract.buildDocumentUriUsingTree(documentUriRoot, rootId))
                // The storage root itself maps straight to the root node, with no walk.
                if (path == sdCardPath) {
                    return documentFile
                }
                // For example, root "/storage/X1" and path "/storage/X1/Download/a.bin" give
                // "Download/a.bin", which splits into ["Download", "a.bin"].
                val relativePath = path.substring(sdCardPath.length + 1)
                val split = relativePath.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()

                // Each segment is looked up under the current node and created when missing, so a
                // lookup can create folders or files as a side effect.
                for (i in split.indices) {
                    val name = split[i]
                    var child = documentFile.findChild(name)
                    if (child == null) {
                        // the last segment becomes a file unless directories were requested
                        if (i >= split.size - 1 && !createDir) {
                            child = documentFile.createFile( name )
                        } else {
                            child = documentFile.createDirectory( name )
                        }
                    }
                    // If a create fails, the walk ends and null is returned.
                    if (child == null) {
                        return null
                    }
                    documentFile = child
                }
                val writeTime = System.currentTimeMillis() - time

                return documentFile
            }
        }
        return null
    }

    fun ensureDirExists(context: Context, file: File): Boolean {
        // An existing path counts as success only when it is a directory.
        if (file.exists()) {
            return file.isDirectory()
        }

        if (file.mkdirs()) {
            return true
        }
        // When mkdirs fails, a path under a storage root is built through getDocumentFile with
        // createDir set to true, which makes every missing segment a directory, including the last
        // one.
        val sd = getExtStorageRoot(context, file)
        if (sd != null) {
            val documentFile = getDocumentFile(file, context, true)

            if (documentFile == null || !documentFile.exists()) {
                return false
            }
            return true
        }
        return false
    }

    fun getExtStorageRoot(context: Context, file: File): String? {
        val storageRoots: List<String>
        val cachedRoots = this@ExtFileHelper.storageRoots
        if (cachedRoots != null) {
            storageRoots = cachedRoots.toList()
        } else {
            val roots = ArrayList<String>()
            val dirs = ArrayList<String>()
            for (dir in context.getExternalMediaDirs()) {
                // Directories under the primary external storage are skipped, so only secondary
                // volumes give roots.
                if (dir != null && !dir.getAbsolutePath().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                    dirs.add(dir.getAbsolutePath())
                }
            }
            for (dirPath in dirs) {
                val f = File(dirPath)
                // the storage root is the part before "/Android/media"
                val index = f.getAbsolutePath().indexOf("/Android/media")
                if (index < 0) {
                    continue
                }
                var root = f.getAbsolutePath().substring(0, index)
                try {
                    // If canonicalization throws an IOException, the raw prefix is kept.
                    root = File(root).getCanonicalPath()
                } catch (e: IOException) {
                }
                roots.add(root)
            }
            // An empty result is cached too, so a device with no secondary volume is not scanned
            // again.
            this@ExtFileHelper.storageRoots = roots
            storageRoots = roots.toList()
        }
        try {
            val count = storageRoots.size
            for (i in 0..count-1) {
                // Matching is a string prefix test on the file's canonical path, and the first
                // matching root is returned. An IOException ends the search with null.
                if (file.getCanonicalPath().startsWith(storageRoots[i])) {
                    return storageRoots[i]
                }
            }
        } catch (e: IOException) {

        }
        return null
    }


    /**
     * 重命名文件
     *
     * @param srcFile  严格的src文件
     * @param destFile 严格的dest文件
     * @return 操作是否成功
     */
    fun renameFile(context: Context, srcFile: File, destFile: File): Boolean {
        // Equal paths are reported as a failure rather than as a no-op success.
        if (srcFile.path == destFile.path) {
            return false
        }
        if (srcFile.isDirectory()) {
            // TODO 暂时不处理文件夹的情况
            return false
        }
        // An existing destination that differs in size or content makes the rename fail without
        // touching either file.
        if (destFile.exists()) {
            // identical content at the destination: only the source is removed
            return if (srcFile.length() == destFile.length() && sameContent(srcFile, destFile)) {
                deleteFile(srcFile, getDocumentFile(srcFile.parentFile, context, true))
            } else {
                false
            }
        }
        // The result of ensureDirExists is ignored; if the parent is still missing, the later
        // steps fail on their own.
        if (destFile.getParentFile() != null && !destFile.getParentFile().exists()) {
            ensureDirExists(context, destFile.getParentFile())
        }
        // A plain rename counts only if, afterwards, the destination exists and the source does
        // not.
        if (srcFile.renameTo(destFile) && destFile.exists() && !srcFile.exists()) {
            return true
        }
        // These are lazy, so the document lookups, which may create folders, run only when a
        // fallback actually reads them.
        val srcDocumentFile by lazy {
            getDocumentFile(srcFile.parentFile, context, true)
        }
        val destDocumentFile by lazy {
            getDocumentFile(destFile.parentFile, context, true)
        }
        // When the parent is the same, a document rename of the source child is the only attempt.
        // If it fails, false is returned without trying the copy fallback.
        if (srcFile.getParent() == destFile.getParent()) {
            // Names may have changed
            if (srcDocumentFile != null && destDocumentFile != null) {
                val destSourceDocumentFile = srcDocumentFile!!.findChild(srcFile.getName())
                if (destSourceDocumentFile != null) {
                    return destSourceDocumentFile.renameTo(destFile.getName())
                }
            }
            return false
        }
        // From API 24, moveDocument is tried across folders. A null newUri falls through to the
        // stream copy below.
        if (Build.VERSION.SDK_INT >= 24) {
            // Different directories on same card
            if (srcDocumentFile == null || destDocumentFile == null) {
                return false
            }
            val destSourceDocumentFile = srcDocumentFile!!.findChild(srcFile.getName())
            if (destSourceDocumentFile == null) {
                return false
            }
            // The source child's parent node supplies the source-parent URI that moveDocument
            // needs.
            val srcParentDoc = destSourceDocumentFile.parent
            if (srcParentDoc == null) {
                return false
            }
            if (destDocumentFile!!.findChild(destFile.getName()) != null) {
                // new name already exists
                return false
            }
            val newUri = DocumentsContract.moveDocument(context.getContentResolver(),
                    destSourceDocumentFile.uri(), srcParentDoc.uri(), destDocumentFile!!.uri())
            if (newUri != null) {
                if (srcFile.getName() == destFile.getName()) {
                    return true
                }
                // give the moved document the destination name
                try {
                    if (DocumentsContract.renameDocument(context.getContentResolver(), newUri, destFile.getName()) != null) {
                        return true
                    }
                } catch (e: FileNotFoundException) {
                    // If the rename throws FileNotFoundException, the move is undone on a
                    // best-effort basis, DocumentPermissions.release is called on newUri, and
                    // false is returned.
                    runCatching { DocumentsContract.moveDocument(context.getContentResolver(), newUri, destDocumentFile!!.uri(), srcParentDoc.uri()) }
                    DocumentPermissions.release(context, newUri)
                    return false
                }
                // the rename failed: move the document back to its source folder
                runCatching { DocumentsContract.moveDocument(context.getContentResolver(), newUri, destDocumentFile!!.uri(), srcParentDoc.uri()) }
                return false
            }
        }
        // The destination folder is read here, possibly for the first time, so the copy path and
        // the cleanup steps share one node.
        val destDocument = destDocumentFile

        // Fall back to stream copy/delete
        var input: FileInputStream? = null
        var out: OutputStream? = null
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        var copiedOk = false
        try {
            input = FileInputStream(srcFile)
            // This flag records whether destFile may be written directly with java.io.
            var boolean = destFile.isDirectory() && destFile.canWrite()
            if (!boolean) {
                boolean = false
                var fileForWriteTest = destFile
                try {
                    if (destFile.isDirectory()) {
                        fileForWriteTest = File(destFile, "____temp")
                    }
                    val destAlreadyExists = fileForWriteTest.exists()
                    // The probe opens an append stream, which creates the target if it is missing.
                    // When the target did not exist before the probe, destFile is deleted
                    // afterwards.
                    val testOut = FileOutputStream(fileForWriteTest, true)
                    try {
                        testOut.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    boolean = destFile.canWrite()
                    if (!destAlreadyExists) {
                        destFile.delete()
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
            if (boolean) {
                out = FileOutputStream(destFile)
                inChannel = input.channel
                outChannel = (out as FileOutputStream?)!!.channel
                val length = inChannel!!.size()
                // The copy succeeds only if this single transferTo call moves all the bytes. For
                // example, if size() is 5000 and 4096 bytes come back, copiedOk is false.
                val r = inChannel.transferTo(0, length, outChannel!!)
                copiedOk = r == length
            } else if (destDocument != null) {
                // On the document path, a new file is created in the destination folder and filled
                // in 4096-byte chunks.
                val newFile = destDocument.createFile(destFile.getName())
                if (newFile != null) {
                    out = context.getContentResolver().openOutputStream(newFile.uri())
                    if (out != null) {
                        val buffer = ByteArray(4096)
                        var bytesRead: Int
                        while (true) {
                            bytesRead = input.read(buffer)
                            if (bytesRead == -1) break
                            out.write(buffer, 0, bytesRead)
                        }
                        // The created document may get a different name, so it is renamed to the
                        // destination name when needed.
                        copiedOk = newFile.name() == destFile.getName()
                        if (!copiedOk) {
                            copiedOk = newFile.renameTo(destFile.getName())
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // copy failed; the destination is cleaned up below
        } finally {

            closeQuietly(input)
            closeQuietly(out)
            closeQuietly(inChannel)
            closeQuietly(outChannel)
        }
        if (!copiedOk) {
            // After a failed copy, the destination is deleted so that no partial file remains.
            deleteFile(destFile, destDocument)
            return false
        }
        // The source is removed only after a good copy. If that delete fails, the copy is removed
        // instead, leaving the source in place.
        if (!deleteFile(srcFile, srcDocumentFile)) {
            deleteFile(destFile, destDocument)
            return false
        }
        return true
    }

    /**
     * Compares byte by byte through buffered streams. The loop ends only when both streams return
     * -1 on the same step, and any IOException counts as different.
     */
    private fun sameContent(a: File, b: File): Boolean {
        try {
            FileInputStream(a).buffered().use { ia ->
                FileInputStream(b).buffered().use { ib ->
                    var c: Int
                    do {
                        c = ia.read()
                        if (c != ib.read()) return false
                    } while (c != -1)
                }
            }
            return true
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed, so finally blocks can
     * pass every resource, set or not.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ioe: IOException) {
                // ignore
            }

        }
    }
}
