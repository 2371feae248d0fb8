/*
 * Shows a row of selectable keys taken from the FoodOneBean search results and, below it, a list
 * of dishes loaded from HomeService.getMenuAndAttr. newInstance packs the three category strings
 * and the bean into the arguments, which the lazy properties read back. Picking a key or receiving
 * a tabSwitch event calls getMenuAndAttr with the current categoryFour1 and a key. The response
 * replaces eatAdapter1's data or shows the no-data label. Tapping a dish opens
 * NutritionDetailsActivity with its id and categoryFour1.
 */
package com.zenbeza.aiyou.ui.mine.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentRecommendedEatBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.activity.NutritionDetailsActivity
import com.zenbeza.aiyou.ui.health.adapter.EatAdapter
import com.zenbeza.aiyou.ui.health.adapter.EatAdapter1
import com.zenbeza.aiyou.ui.health.bean.EatActivityBean
import com.zenbeza.aiyou.ui.health.bean.EatBean
import com.zenbeza.aiyou.ui.health.bean.FoodOneBean
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class RecommendedEatFragment : BaseFragment<FragmentRecommendedEatBinding>(){
    var eatAdapter:EatAdapter?=null
    var eatAdapter1:EatAdapter1?=null
    /**
     * Each argument is read once, on first access. newInstance writes these keys, so creating the
     * fragment another way makes this access throw.
     */
    private val categoryOne:String by lazy { arguments?.getString("categoryOne")!!  }
    private val categoryTwo:String by lazy { arguments?.getString("categoryTwo")!!  }
    private val categoryThree:String by lazy { arguments?.getString("categoryThree")!!  }

    private val foodOneBean by lazy { arguments?.getSerializable("foodOneBean") as FoodOneBean  }
    /**
     * Holds the value from the last tabSwitch event. Until one arrives, key clicks send an empty
     * categoryFour.
     */
    var categoryFour1 = ""

    companion object {
        fun newInstance(categoryOne:String,categoryTwo:String,categoryThree:String,foodOneBean:FoodOneBean):RecommendedEatFragment {
            val bundle = Bundle()
            bundle.putString("categoryOne",categoryOne)
            bundle.putString("categoryTwo",categoryTwo)
            bundle.putString("categoryThree",categoryThree)
            bundle.putSerializable("foodOneBean", foodOneBean)
            val fragment = RecommendedEatFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eatAdapter=EatAdapter()
        eatAdapter1=EatAdapter1()

        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(),viewBinding.eatRv,eatAdapter as BaseQuickAdapter<*, *>,4)
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(),viewBinding.eatRv1,eatAdapter1 as BaseQuickAdapter<*, *>,RecyclerViewUtils.VERTICAL)

        val list=ArrayList<EatBean>()
        // For search keys A, B, C the row becomes A (eat_1, selected), then B and C (eat_2,
        // unselected). Without search results the row is empty.
        if (foodOneBean!=null&&foodOneBean.data!=null&&foodOneBean.data.search.size!=0){
            foodOneBean.data.search.forEachIndexed { index, dto ->
                if (index == 0){
                    list.add(EatBean(text = dto.key,imageSrc = R.mipmap.eat_1,select = true))
                }else {
                    list.add(EatBean(text = dto.key,imageSrc = R.mipmap.eat_2,select = false))
                }
            }
        }
        eatAdapter!!.setNewInstance(list)

        eatAdapter1!!.setOnItemClickListener { adapter, view, position ->
            if (view.id == R.id.eat_cl){
                // eatAdapter1's data supplies the id, and categoryFour1 is the tab current at tap
                // time.
                NutritionDetailsActivity.start(requireContext(),eatAdapter1!!.data[position].id,categoryFour1)
            }
        }
        eatAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (view.id == R.id.eat_cl){
                // Clearing every flag before setting the tapped one keeps exactly one key
                // selected. notifyDataSetChanged then redraws the whole row so the old highlight
                // disappears.
                eatAdapter!!.data.forEach {
                    it.select=false
                }
                eatAdapter!!.data[position].select=true
                eatAdapter!!.notifyDataSetChanged()
                // "全部" (all) queries without a key filter
                if (eatAdapter!!.data[position].text=="全部"){
                    getMenuAndAttr(categoryFour1,"")
                }else{
                    getMenuAndAttr(categoryFour1,eatAdapter!!.data[position].text)
                }

            }
        }
        // Every tabSwitch value becomes the current categoryFour1 and reloads using the first key.
        // Without search results in foodOneBean there is no key, so it reloads without a key
        // filter.
        EventUtils.get("tabSwitch", String::class.java).observe(viewLifecycleOwner){
            categoryFour1 = it
            getMenuAndAttr(it,eatAdapter!!.data.firstOrNull()?.text ?: "")

        }


    }

    private fun getMenuAndAttr(categoryFour:String,key:String) {
        // A service instance is created per request. bindUntilEvent disposes the call when the
        // fragment is destroyed, so onSuccess does not run after that.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .getMenuAndAttr(categoryOne,categoryTwo,categoryFour,key,4,"")
            .compose(Transformer.setThread())
            .bindUntilEvent(this@RecommendedEatFragment, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity()){
                override fun onSuccess(result: String) {
                    // An empty response body leaves both the list and the no-data label as they
                    // were.
                    if (!TextUtils.isEmpty(result)){
                        // Clearing first means a parsed response with an empty list shows no stale
                        // dishes alongside the no-data label.
                        eatAdapter1!!.setNewInstance(ArrayList())
                        val eatActivityBean = Gson().fromJson(result, EatActivityBean::class.java)
                        if (eatActivityBean!=null&&eatActivityBean.data.list.size!=0){
                            viewBinding.noDataTv.visibility=View.GONE
                            eatAdapter1!!.setNewInstance(eatActivityBean.data.list)
                        }else {
                            viewBinding.noDataTv.visibility=View.VISIBLE
                        }
                    }
                }

                override fun onFailure(error: String) {
                    // On failure only a toast appears, and the previously shown dishes stay.
                    showToast(error)
                }
            })
    }
}
