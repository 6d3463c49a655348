/*
 * Carries the outcome of checking a download: a result code and message, the task key, content
 * length, content type and a suggested file name.
 */
package app.download.config

class CheckResult(
        val resultMsg: String?,  //消息内容
        val taskKey: String?,  //唯一url标识
        val contentLength: Long,  //文件长度
        val contentType: String?,  //文件内容类型
        val suggestName: String?,  //文件名建议
        val resultCode: Int  //结果值
) {
    /**
     * The text always ends with btFileList=null, since no such field is held.
     */
    override fun toString(): String {
        return "CheckResult(resultCode=$resultCode, resultMsg='$resultMsg', taskKey='$taskKey', " +
                "contentLength=$contentLength, contentType='$contentType', suggestName='$suggestName', btFileList=null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckResult) return false
        return resultCode == other.resultCode && resultMsg == other.resultMsg && taskKey == other.taskKey &&
                contentLength == other.contentLength && contentType == other.contentType &&
                suggestName == other.suggestName
    }

    /**
     * The Long length is folded into an Int by xor-ing its high and low halves. Example: 2^32+5
     * xor 1 gives 2^32+4, whose Int value is 4.
     */
    override fun hashCode(): Int {
        var result = resultCode
        result = 31 * result + (resultMsg?.hashCode() ?: 0)
        result = 31 * result + (taskKey?.hashCode() ?: 0)
        result = 31 * result + (contentLength xor (contentLength ushr 32)).toInt()
        result = 31 * result + (contentType?.hashCode() ?: 0)
        result = 31 * result + (suggestName?.hashCode() ?: 0)
        return result
    }
}
