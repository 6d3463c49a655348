/*
 * Parcelable value holding one BtFile's name, path, index, total and completed sizes, and a
 * Priority. The constructor reads the fields from a Parcel in the same fixed order that
 * writeToParcel writes them, and the CREATOR companion lets the framework call that constructor.
 * Priority is parceled separately through writeParcelable and comes back through its own CREATOR,
 * which maps the stored int back to a constant. equals and hashCode compare and hash all six
 * fields.
 */
package com.next.app.downloader.publish

import android.os.Parcel
import android.os.Parcelable

/**
 * 从 Parcel 创建一个新的 BtFile.
 *
 * @property fileName 文件名.
 * @property filePath 文件路径.
 * @property index 此BT文件的索引.
 * @property fileSize 此BT文件的总大小.
 * @property readyFileSize 此BT文件的已完成的大小.
 * @property priority 优先级, 0-7.
 */
class BtFile(parcel: Parcel): Parcelable {

    private val fileName: String
    private val filePath: String

    //文件索引
    private val index: Int
    private val fileSize: Long
    private var readyFileSize: Long
    private var priority: Priority

    //优先级:0-表示忽略,1-7,依次上升
    enum class Priority(val `val`: Int) : Parcelable {
        //忽略,值为0.
        IGNORE(0),

        //常规下载优先级,值为4.
        DEFAULT(4),

        //高,值为7.
        HIGH(7);


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(`val`)
        }

        companion object CREATOR : Parcelable.Creator<Priority> {
            override fun createFromParcel(parcel: Parcel): Priority {
                val value = parcel.readInt()
                // Scans the constants for a matching value; for example, a stored 4 returns
                // DEFAULT.
                for (priority in Priority.values()) {
                    if (priority.`val` == value) {
                        return priority
                    }
                }
                // Any stored int with no matching constant, such as 5, ends unparceling with this
                // exception.
                throw IllegalArgumentException("Invalid value")
            }

            override fun newArray(size: Int): Array<Priority?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The framework finds this CREATOR when unparceling a BtFile; it delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<BtFile> {
        override fun createFromParcel(parcel: Parcel): BtFile {
            return BtFile(parcel)
        }

        override fun newArray(size: Int): Array<BtFile?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must keep the order of writeToParcel, because swapping two reads would shift every
     * later field. A null string is read back as an empty string.
     */
    init {
        fileName = parcel.readString() ?: ""
        filePath = parcel.readString() ?: ""
        index = parcel.readInt()
        fileSize = parcel.readLong()
        readyFileSize = parcel.readLong()
        // A null Priority in the parcel falls back to DEFAULT, so priority is never null after
        // construction.
        priority = parcel.readParcelable(Priority::class.java.classLoader) ?: Priority.DEFAULT

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeInt(index)
        parcel.writeLong(fileSize)
        parcel.writeLong(readyFileSize)
        parcel.writeParcelable(priority, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BtFile) return false

        if (fileName != other.fileName) return false
        if (filePath != other.filePath) return false
        if (index != other.index) return false
        if (fileSize != other.fileSize) return false
        if (readyFileSize != other.readyFileSize) return false
        if (priority != other.priority) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + filePath.hashCode()
        result = 31 * result + index
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + readyFileSize.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }

    override fun toString(): String {
        return "BtFile(fileName=$fileName, filePath=$filePath, index=$index, fileSize=$fileSize, readyFileSize=$readyFileSize, priority=$priority)"
    }
}
