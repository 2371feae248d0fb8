/*
 * Shows a vertical list of the user's courses for the type argument. onViewCreated builds the
 * adapter and then requests one page of 20 from HomeService. The JSON string reply is parsed with
 * Gson: no records shows the no-data layout, and otherwise the adapter's list is replaced.
 * Failures appear as a toast.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentAllCourseBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.mine.adapter.AllCourseAdapter
import com.zenbeza.aiyou.ui.mine.bean.AllCourseBean
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class AllCourseFragment : BaseFragment<FragmentAllCourseBinding>() {
    /**
     * Read from the bundle written by newInstance; a fragment created without arguments uses 0.
     */
    private val type: Int by lazy { arguments?.getInt("type") ?: 0 }
    var allCourseAdapter: AllCourseAdapter? = null
    /**
     * Sent as the page number, and nothing here changes it, so each call asks for the same page.
     */
    var page = 0;
    companion object {
        fun newInstance(type: Int): AllCourseFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = AllCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because onSuccess dereferences allCourseAdapter with !!.
        initView()
        courseInfoMylist()
    }
    private fun courseInfoMylist(){
        // The uid is forced with !!, so a null uid throws while the call is being built.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .courseInfoMylist(page,20,GetMMKUData.getUserInfo().uid!!,type)
            .compose(Transformer.setThread())
            .bindUntilEvent(this@AllCourseFragment, FragmentEvent.DESTROY)
            .subscribe(object :
                BaseReturnStringObserver(requireActivity()) {
                override fun onSuccess(t: String) {
                    // A blank reply does nothing and leaves the no-data layout as it was.
                    if (!TextUtils.isEmpty(t)){
                        val data =
                            Gson().fromJson(t, AllCourseBean::class.java)
                        // For example, a reply whose records list is empty shows noDataCl and
                        // leaves the adapter's current items in place.
                        if (data == null || data.records.size==0){
                            getViewBinding().noData.noDataCl.visibility = View.VISIBLE
                        }else{
                            getViewBinding().noData.noDataCl.visibility = View.GONE
                            allCourseAdapter!!.setNewInstance(data.records)
                        }

                    }
                }

                override fun onFailure(s: String) {
                    showToast(s)
                }
            })
    }
    private fun initView() {
        allCourseAdapter = AllCourseAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            requireContext(),
            getViewBinding().allCourseRv,
            allCourseAdapter,
            RecyclerViewUtils.VERTICAL
        )
    }
}
