/*
 * Gives Robolectric tests a way into an activity's Compose UI. composeNodes walks the view tree
 * from the window's decor view and, at each Compose root, the semantics tree depth-first;
 * composeTexts, tapTag and the tests' own helpers all read that flat list. waitFor drives the main
 * looper so coroutines and recompositions run between checks.
 */
package com.zenlera.smarthome

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** The Compose semantics nodes an activity shows, each with its children (test side: reads, taps, waits). */
fun composeNodes(activity: Activity): List<SemanticsNode> {
    val nodes = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) {
        nodes += node
        node.children.forEach(::walk)
    }
    fun find(view: View) {
        // A Compose root may sit anywhere in the view tree, and a ViewGroup is still searched
        // after it, so several roots each add their nodes.
        if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
        if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
    }
    find(activity.window.decorView)
    return nodes
}

/**
 * Each node's Text entries are flattened in walk order; a node with no text adds nothing.
 */
fun composeTexts(activity: Activity): List<String> = composeNodes(activity).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}

/** Idles the main looper until condition holds (at most 15 s). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // One last idle runs even after the deadline passes; waitFor never fails by itself, so callers
    // assert after it.
    shadowOf(Looper.getMainLooper()).idle()
}

fun tapTag(activity: Activity, tag: String) {
    // first throws when no node has the tag; the click action is invoked directly, with no touch
    // dispatch.
    val node = composeNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    node.config[SemanticsActions.OnClick].action!!.invoke()
}
