/*
 * A FragmentPagerAdapter for tabbed pages that takes pages from one list and titles from another,
 * and can remove the fragments it placed in a container. The page count comes from titleList while
 * getItem indexes fragmentList, so fragmentList needs at least as many entries as titleList. clear
 * and clear1 rebuild each page's tag in the form FragmentPagerAdapter gives its pages, look the
 * fragment up in the manager, queue its removal in mCurTransaction and commit at once.
 */
package com.zenbeza.aiyou.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class FindTabAdapter(
    var fm: FragmentManager,
    private var fragmentList: List<Fragment>,
    private var titleList: List<String>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = titleList.size

    /**
     * The modulo keeps the index inside the title list; with 3 titles, position 4 gives title 1.
     */
    override fun getPageTitle(position: Int): CharSequence? = titleList[position % titleList.size]

    /**
     * Created on each clear call and released once it has been committed.
     */
    var mCurTransaction: FragmentTransaction? = null
    /**
     * Removes every page fragment found under this container's tags in one transaction, committed
     * synchronously so they are gone when the call returns.
     */
    fun clear(container: ViewGroup) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        val count = fragmentList.size
        for (i in 0 until count) {
            val itemId = getItemId(i)
            //确定fragment的tag
            val name = makeFragmentName(container.id, itemId)
            val fragment = fm.findFragmentByTag(name)
            if (fragment != null) {
                mCurTransaction!!.remove(fragment)
            }
        }
        mCurTransaction!!.commitNowAllowingStateLoss()
        // Resetting the field makes the next clear or clear1 call begin a fresh transaction.
        mCurTransaction = null
    }

    fun clear1(container: ViewGroup, position: Int) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        val count = fragmentList.size
        // Walking from the last index down keeps lower indices valid while removeAt shrinks
        // titleList; with 5 fragments and position 2, indices 4, 3 and 2 are checked, and a title
        // is dropped only when its fragment was found.
        for (i in count - 1 downTo position) {
            val itemId = getItemId(i)
            //确定fragment的tag
            val name = makeFragmentName(container.id, itemId)
            val fragment = fm.findFragmentByTag(name)
            if (fragment != null) {
                mCurTransaction!!.remove(fragment)
                (titleList as MutableList).removeAt(i)

            }
        }
        mCurTransaction!!.commitNowAllowingStateLoss()
        mCurTransaction = null
    }

    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }


}
