/*
 * The same tabbed FragmentPagerAdapter with clear and clear1 removal, plus an instantiateItem that
 * keeps pages in step with the current fragment list. FragmentPagerAdapter can hand back a
 * fragment already held by the manager under the page's tag; when that is not the instance in
 * fragmentList, it is swapped for the list's fragment under the same tag. Page count comes from
 * titleList while getItem indexes fragmentList, so fragmentList needs at least as many entries as
 * titleList.
 */
package com.zenbeza.aiyou.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class FindTabAdapter1(
    var fm: FragmentManager,
    private var fragmentList: List<Fragment>,
    private var titleList: List<String>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = titleList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList[position % titleList.size]

    var mCurTransaction: FragmentTransaction? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        val tag: String? = fragment.tag
        if (fragment !== getItem(position)) {
            val ft: FragmentTransaction = fm.beginTransaction()
            ft.remove(fragment)
            val f: Fragment = getItem(position)
            // Re-adding under the old tag lets later instantiateItem calls and the tag lookups in
            // clear and clear1 find this page.
            ft.add(container.id, f, tag)
            ft.attach(f)
            // Unlike the clear methods, this commit is not immediate; the new fragment is returned
            // right away so the pager tracks it.
            ft.commitAllowingStateLoss()
            return f
        }
        return fragment;
    }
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
        mCurTransaction = null
    }

    fun clear1(container: ViewGroup, position: Int) {
        if (mCurTransaction == null) {
            mCurTransaction = fm.beginTransaction()
        }
        val count = fragmentList.size
        // Going from the last index down keeps lower indices valid as removeAt shrinks titleList;
        // a title is removed only when its fragment was found.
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

    /**
     * Only delegates, so FragmentPagerAdapter detaches the page's fragment rather than removing
     * it.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
         super.destroyItem(container, position, obj)
    }
}
