// Stand-in: a file signature: how many leading bytes to read (index) and the hex strings that may begin them (values).
package app.resource

class IndexedStrings(@JvmField val index: Int, @JvmField val values: Array<String>)
