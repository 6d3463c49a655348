/*
 * Hosts an Android fragment inside a composable by placing a FragmentContainerView with a
 * generated view id and attaching the fragment to it through a fragment transaction. The fragment
 * is built once per key. The effect swaps it in when the key or fragment manager changes, and
 * removes it when the effect is disposed.
 */
package com.next.base.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

@Composable
fun FragmentComposeContainer(
    key: Any?,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    factory: () -> Fragment
) {
    Box(
        modifier = modifier
    ) {
        val context = LocalContext.current
        // The id is remembered so the container and every transaction keep targeting the same view
        // across recompositions.
        val id = remember { View.generateViewId() }
        val fragment = remember(key) { factory() }
        val fragmentContainerView = remember {
            FragmentContainerView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                this.id = id
            }
        }
        DisposableEffect(key, fragmentManager) {
            val old = fragmentManager.findFragmentById(id)
            try {
                // If this fragment is already in the container, no transaction is run.
                if (old != fragment) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(id, fragment)
                    transaction.commitNow()
                }
            } catch (ignore: IllegalStateException) {
            }
            onDispose {
                try {
                    // The fragment is removed only if it still occupies the container, so a
                    // fragment that has since replaced it stays in place.
                    if (fragmentManager.findFragmentById(id) == fragment) {
                        fragmentManager.beginTransaction().remove(fragment).commitNow()
                    }
                } catch (ignore: IllegalStateException) {
                }
            }
        }
        AndroidView(
            factory = { fragmentContainerView },
            modifier = Modifier
        )
    }
}
