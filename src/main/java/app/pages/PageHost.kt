package app.pages

import androidx.fragment.app.Fragment

/** The page host of the fragment: the nearest parent fragment, else the activity, that takes page callbacks. */
fun findPageHost(fragment: Fragment): PageCallbacks? {
    var f = fragment.parentFragment
    while (f != null) {
        if (f is PageCallbacks) {
            return f
        }
        f = f.parentFragment
    }
    return fragment.activity as? PageCallbacks
}
