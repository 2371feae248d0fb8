/*
 * Runs a product search screen. On start it fills two label groups with keywords: hot words from
 * listCount go to searchHotLab, and the search history from courseSearchHistoryList goes to
 * searchHistoryLab. A search runs through productsSearch when a label is tapped, or when the
 * keyboard closes with text in the field. Results replace the adapter's data and swap the cancel
 * panel for the result list. Clearing the field swaps them back. initData calls initView before
 * the requests, so searchAdapter exists before any result can arrive.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.obmevia.sdk.utils.KeyboardVisibilityEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySearchBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.adapter.SearchAdapter
import com.zenbeza.aiyou.ui.shop.bean.CourseSearchHistoryBean
import com.zenbeza.aiyou.ui.shop.bean.CourseSearchHistoryListBean
import com.zenbeza.aiyou.ui.shop.bean.ProductsSearchBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * 搜索页面
 */
class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Stays null until initView creates it. productsSearch dereferences it with !!, so it must be
     * set before any search runs.
     */
    var searchAdapter: SearchAdapter? = null

    override fun initData() {
        initView()
        courseSearchHistory()
        courseSearchHistoryList()
    }

    private fun productsSearch(keyword: String) {
        val service = RetrofitFactory.getInstence().create(ShopService::class.java)
        // Each subscription is tied to the DESTROY event. It is disposed when the activity is
        // destroyed, so a late response cannot touch the views afterwards.
        service.productsSearch(keyword)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(result: String) {
                    if (TextUtils.isEmpty(result)) return
                    val shopResultBean = Gson().fromJson(result, ProductsSearchBean::class.java)
                    // The whole list is replaced rather than appended, so each search shows only
                    // its own results.
                    searchAdapter!!.setNewInstance(shopResultBean.data)
                    // The no-data panel tracks the result count. For example, 0 items shows it and
                    // 5 items hides it.
                    if (shopResultBean.data.size == 0) {
                        viewBinding.footprintNoData.noDataCl.visibility = View.VISIBLE
                    } else {
                        viewBinding.footprintNoData.noDataCl.visibility = View.GONE
                    }
                    // Hides the cancel panel and shows the list on every successful search,
                    // including an empty one.
                    viewBinding.searchCancelCl.visibility = View.GONE
                    viewBinding.searchRv.visibility = View.VISIBLE
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun courseSearchHistoryList() {
        val service = RetrofitFactory.getInstence().create(ShopService::class.java)
        service.courseSearchHistoryList("3")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(result: String) {
                    if (TextUtils.isEmpty(result)) return
                    val courseSearchHistoryListBean =
                        Gson().fromJson(result, CourseSearchHistoryListBean::class.java)
                    // Skips the label update if parsing gives null.
                    courseSearchHistoryListBean?.let {
                        val mHotWords = ArrayList<String>()
                        // Labels keep the order of the content list.
                        for (bean in it.content) {
                            mHotWords.add(bean.keyword)
                        }
                        viewBinding.searchHistoryLab.labels = mHotWords
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun courseSearchHistory() {
        val service = RetrofitFactory.getInstence().create(ShopService::class.java)
        service.listCount("1", "3")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(result: String) {
                    if (TextUtils.isEmpty(result)) return
                    // A TypeToken is needed because a plain List class loses its element type.
                    // With it, Gson builds CourseSearchHistoryBean elements, so bean.keyword can
                    // be read.
                    val courseSearchHistoryBeans = Gson().fromJson<List<CourseSearchHistoryBean>>(
                        result,
                        object : TypeToken<List<CourseSearchHistoryBean>>() {}.type
                    )
                    val mHotWords = ArrayList<String>()
                    for (bean in courseSearchHistoryBeans) {
                        mHotWords.add(bean.keyword)
                    }
                    viewBinding.searchHotLab.labels = mHotWords
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun initView() {
        // Tapping cancel closes the screen without searching.
        viewBinding.searchCancelTv.setOnClickListener {
            finish()
        }
        searchAdapter = SearchAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.searchRv,
            searchAdapter,
            RecyclerViewUtils.VERTICAL
        )
        viewBinding.searchHotLab.setOnLabelClickListener { v, labelContent, position ->
            productsSearch(labelContent.toString())
        }
        viewBinding.searchHistoryLab.setOnLabelClickListener { v, labelContent, position ->
            productsSearch(labelContent.toString())
        }
        viewBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Strips every space the moment it enters the field. For example, typing a space
                // after "ab" gives "ab ". The split yields ["ab", ""], and the field is reset to
                // "ab". The setText call fires this watcher again, but the new text has no spaces,
                // so the loop ends there.
                if (s.toString().contains(" ")) {
                    //判断空格
                    val chars = s.toString().split(" ")
                    // 通过空格分割找出没有空格的子串，用于替换掉原来的字符串
                    var temp = ""
                    for (aChar in chars) {
                        temp += aChar
                    }
                    viewBinding.searchEt.setText(temp)
                    // 设置新的光标所在位置
                    viewBinding.searchEt.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field brings back the cancel panel and hides the results. The adapter
                // keeps its last data.
                if (s.toString().isEmpty()) {
                    viewBinding.searchCancelCl.visibility = View.VISIBLE
                    viewBinding.searchRv.visibility = View.GONE
                }
            }

        })

        //键盘状态监听
        KeyboardVisibilityEvent.setEventListener(this,
            object : KeyboardVisibilityEventListener, KeyboardVisibilityEvent.KeyboardVisibilityEventListener {
                // Every keyboard close runs a search with the trimmed text, unless the field is
                // empty.
                override fun onVisibilityChanged(isOpen: Boolean) {
                    if (!isOpen) {
                        // trim matters only for text that reached the field without passing
                        // through the watcher, since typed spaces are already removed.
                        val keyword = viewBinding.searchEt.text.toString().trim()
                        if (keyword.isNotEmpty()) productsSearch(keyword)
                    }
                }
            })
    }
}
