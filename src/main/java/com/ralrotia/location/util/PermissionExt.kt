/*
 * If every permission is already held, granted runs at once. Otherwise a headless
 * PermissionFragment carrying the permissions and both callbacks is added; in onCreate it launches
 * the system request, and on the result it calls granted or denied and then removes itself. The
 * activity overload uses the activity's fragment manager, and the fragment overload uses the child
 * manager and the fragment's context.
 */
package com.ralrotia.location.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks for the permissions (unless all are held already); granted runs when every one is given, denied otherwise.
 */
fun requestPermissions(activity: FragmentActivity, permissions: Array<String>, granted: () -> Unit, denied: () -> Unit) =
    requestPermissions(activity.supportFragmentManager, activity, permissions, granted, denied)

fun requestPermissions(fragment: Fragment, permissions: Array<String>, granted: () -> Unit, denied: () -> Unit) =
    requestPermissions(fragment.childFragmentManager, fragment.requireContext(), permissions, granted, denied)

private fun requestPermissions(
    manager: FragmentManager, context: Context, permissions: Array<String>, granted: () -> Unit, denied: () -> Unit
) {
    // An empty array passes all(), so granted runs without any request.
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        granted()
        return
    }
    val fragment = PermissionFragment()
    // Set before the commit so that onCreate already finds it.
    fragment.request = Triple(permissions, granted, denied)
    manager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
}

/** Headless fragment that holds the permission request until its result arrives. */
internal class PermissionFragment : Fragment() {
    var request: Triple<Array<String>, () -> Unit, () -> Unit>? = null

    /**
     * Registered while the fragment is constructed, ahead of onCreate. Granted needs a non-empty
     * result with every entry true; an empty map from a cancelled request goes to denied.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        request?.run { if (result.isNotEmpty() && result.values.all { it }) second() else third() }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment with no request, such as one the FragmentManager restored without this field,
        // removes itself without asking.
        request?.let { launcher.launch(it.first) } ?: parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
