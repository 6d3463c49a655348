// Stand-in: the look of a toast; the app shows every toast the same plain way.
package toaststyle

enum class ToastStyle {
    Normal
}
