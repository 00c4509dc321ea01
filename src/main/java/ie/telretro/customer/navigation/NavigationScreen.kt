/*
 * Extends FragmentManager to switch a container between tagged fragments by hiding the current one
 * instead of replacing it.
 */
package ie.telretro.customer.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.switch(containerId: Int, newFrag: Fragment, tag: String) {
    val fragment = findFragmentByTag(tag)
    beginTransaction().run {
        primaryNavigationFragment?.let { hide(it) }
        if (fragment == null) {
            add(containerId, newFrag, tag)
        } else {
            show(fragment)
        }
        setTransition(FragmentTransaction.TRANSIT_NONE)
        // Marking the shown fragment as primary tells the next call which fragment to hide.
        setPrimaryNavigationFragment(fragment ?: newFrag)
        commitNowAllowingStateLoss()
    }
}
