// Missing class, written from its caller (ExtFileHelper): a node of a storage-access-framework document tree.
package docfile

import android.net.Uri

abstract class CancellableTask(@JvmField val parent: CancellableTask?) {
    abstract fun uri(): Uri
    abstract fun name(): String?
    abstract fun exists(): Boolean
    abstract fun delete(): Boolean
    abstract fun renameTo(displayName: String): Boolean
    abstract fun findChild(displayName: String): CancellableTask?
    abstract fun createFile(displayName: String): CancellableTask?
    abstract fun createDirectory(displayName: String): CancellableTask?
}
