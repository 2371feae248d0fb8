/*
 * Shows a two-list picker of health device products: a left list of four product categories and a
 * right list of the models in the tapped category, both filled from one server response. The two
 * adapters share addProductsBean, whose strings and list hold each category's header and its
 * models at the same index, so leftPos indexes both. The reset and confirm buttons rewrite the
 * saved selection in MMKV under Configs.SELECTDEVICE, clear the stored MAC for categories that
 * have one, and post a Configs.ADDPRODUCT event. Confirm also opens a bind screen when no MAC is
 * stored. healthDeviceAll must finish before taps can index into addProductsBean.
 */
package com.zenbeza.aiyou.ui.health.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.clj.fastble.BleManager
import com.obmevia.sdk.DummbellManage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseFragment
import com.zenbeza.aiyou.databinding.FragmentSelectProductBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.activity.BindGripActivity
import com.zenbeza.aiyou.ui.health.activity.BindScaleActivity
import com.zenbeza.aiyou.ui.health.activity.BindSkipActivity
import com.zenbeza.aiyou.ui.health.activity.EditDeviceUserActivity
import com.zenbeza.aiyou.ui.health.adapter.SelectProductLeft
import com.zenbeza.aiyou.ui.health.adapter.SelectProductRight
import com.zenbeza.aiyou.ui.health.bean.AddProductBean
import com.zenbeza.aiyou.ui.health.bean.AddProductsBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.json.JSONArray
import org.json.JSONObject

class SelectProductFragment :BaseFragment<FragmentSelectProductBinding>(){
  companion object{
      /**
       * Takes no arguments; all data is loaded in onViewCreated.
       */
      fun newInstance(): SelectProductFragment{
          return SelectProductFragment()
      }


  }
    /**
     * Index of the tapped category. It indexes addProductsBean.strings and addProductsBean.list,
     * and it picks which stored MAC the buttons clear. It stays 0, the first category, until
     * another row is tapped.
     */
    var leftPos = 0
    /**
     * Only written here; the buttons read the select flags instead of this position.
     */
    var rightPos = 0
    lateinit var selectProductLeft:SelectProductLeft
    lateinit var selectProductRight:SelectProductRight
    /**
     * strings[i] is category i's header and list[i] is a map whose only key is strings[i].name,
     * built in that order by healthDeviceAll. Both stay empty until the request succeeds.
     */
    var addProductsBean = AddProductsBean()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so both adapters exist before onSuccess calls setNewInstance on
        // them.
        initView()
        healthDeviceAll()
    }

    private fun initView() {
        selectProductLeft = SelectProductLeft()
        selectProductRight = SelectProductRight()
        selectProductRight.setContext(requireContext())
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(),viewBinding.productLeftRv,selectProductLeft,RecyclerViewUtils.VERTICAL)
        RecyclerViewUtils.setRecyclerViewAdapter(requireContext(),viewBinding.productRightRv,selectProductRight,RecyclerViewUtils.VERTICAL)
        selectProductLeft.setContext(requireContext())
        // Single-select on the left: every header's flag is cleared, the tapped one is marked, and
        // that category's models are shown on the right. If the map has no list under the header
        // name, the right list keeps its old rows.
        selectProductLeft.setOnItemChildClickListener { adapter, view, position ->
            leftPos = position
            when(view.id){
                R.id.selece_left_cl ->{
                    for (bean in selectProductLeft.data){
                        bean.select=false
                    }
                    selectProductLeft.data[leftPos].select=true
                    val listR = addProductsBean.list[leftPos][addProductsBean.strings[leftPos].name]
                    if (listR != null) {
                        selectProductRight.setNewInstance(listR)
                    }
                    selectProductLeft.notifyDataSetChanged()
                }
            }
        }
        // Toggle single-select on the right: every other row is deselected and the tapped row
        // flips. Tapping the selected row again therefore leaves nothing selected.
        selectProductRight.setOnItemChildClickListener { adapter, view, position ->
            rightPos = position
            when(view.id){
                R.id.select_item_rl ->{
                    selectProductRight.data.forEachIndexed { index, bean ->
                        if (index != position) bean.select = false
                    }
                    selectProductRight.data[position].select = !selectProductRight.data[position].select
                }
            }
            selectProductRight.notifyDataSetChanged()
        }
        // Reset: clears every model flag in the current category, drops all BLE connections,
        // forgets the stored MAC and removes this category from the saved selection.
        viewBinding.seleceCzTv.setOnClickListener {
            val products = addProductsBean.list[leftPos][addProductsBean.strings[leftPos].name]
            if (products!=null){
                for (b in products) {
                    b.select=false
                }
            }

            selectProductRight.notifyDataSetChanged()

            BleManager.getInstance().disconnectAllDevice()

            // Category 2 has no stored MAC in this code, so nothing is cleared for it.
            when(leftPos){
                0 -> UserHelper.scaleMac=""
                1 -> DeviceHelper.mac=""
                3 ->    DeviceHelper.gripMacs = ""
            }
            // Saved selection has the same parallel strings/list shape as addProductsBean. It is
            // null when nothing has been stored, so savedIndex stays -1.
            var savedSelection = Gson().fromJson(MMKVUtils.get(Configs.SELECTDEVICE),AddProductsBean::class.java)
            var savedIndex =-1
            if (savedSelection!=null){
                if (savedSelection.strings!=null&&savedSelection.strings!!.size!=0){
                    // Matches by category name; if the name appears twice, the last match wins.
                    for ((j, y) in savedSelection.strings.withIndex()) {
                        if ( addProductsBean.strings[leftPos].name == y.name) {
                            savedIndex =j
                        }
                    }
                }
            }
            // strings and list are removed at the same index so they stay parallel.
            if (savedIndex!=-1){
                savedSelection.strings.removeAt(savedIndex)
                savedSelection.list.removeAt(savedIndex)
            }
            MMKVUtils.set(Configs.SELECTDEVICE,Gson().toJson(savedSelection))
            // Listeners on Configs.ADDPRODUCT are notified; the posted string is empty.
            EventUtils.get(Configs.ADDPRODUCT,String::class.java).post("")


        }
        // Confirm: saves the chosen model for this category and starts binding when needed.
        viewBinding.seleceQrTv.setOnClickListener {
            var savedSelection = Gson().fromJson(MMKVUtils.get(Configs.SELECTDEVICE),AddProductsBean::class.java)
            // Position of the selected model, or -1 when none is selected or the category has no
            // list. For example, models A, B, C with B selected gives 1.
            val selIdx = addProductsBean.list[leftPos][addProductsBean.strings[leftPos].name]?.indexOfFirst { it.select == true } ?: -1
            // The key leftPos as a string, such as "0", holds the index last confirmed for this
            // category. When it differs from selIdx, the device is disconnected and the MAC
            // cleared, so the when block below sees an empty MAC and opens the bind screen. With
            // no stored index, nothing is dropped.
            if (MMKVUtils.get(leftPos.toString())!=null&&MMKVUtils.get(leftPos.toString())!=selIdx.toString()){
                BleManager.getInstance().disconnectAllDevice()
                when(leftPos){
                    0 -> UserHelper.scaleMac=""
                    1 -> DeviceHelper.mac=""
                    3 -> DeviceHelper.gripMacs = ""
                }
            }
            var hasSelectedProduct = false
            var savedIndex =-1
            val products = addProductsBean.list[leftPos][addProductsBean.strings[leftPos].name]
            if (products!=null){
                products.forEachIndexed { index, bean ->
                    if (bean.select){
                        // Written only for a selected row, so with nothing selected the earlier
                        // index stays in MMKV.
                        MMKVUtils.set(leftPos.toString(),index.toString())
                        hasSelectedProduct = true
                    }
                }
            }
            // With a selection, this category moves to the front of the saved selection. Any entry
            // with the same name is removed and the current header and map are inserted at 0, so
            // saved [X, Y, cat] becomes [cat, X, Y]. savedIndex is then reset so the removal below
            // does not run again.
            if (hasSelectedProduct){
                if (savedSelection==null)savedSelection = AddProductsBean()
                if (savedSelection.strings.size!=0){
                    for ((j, y) in savedSelection.strings.withIndex()) {
                        if ( addProductsBean.strings[leftPos].name == y.name) {
                            savedIndex =j
                        }
                    }
                    if (savedIndex!=-1){
                        savedSelection.strings.removeAt(savedIndex)
                        savedSelection.list.removeAt(savedIndex)
                    }
                }
                savedSelection.strings.add(0,addProductsBean.strings[leftPos])
                savedSelection.list.add(0,addProductsBean.list[leftPos])
                savedIndex = -1
            }else{
                // With nothing selected, the category's saved entry is located so the step below
                // removes it.
                if (savedSelection!=null){
                    for ((j, y) in savedSelection.strings.withIndex()) {
                        if ( addProductsBean.strings[leftPos].name == y.name) {
                            savedIndex =j
                        }
                    }
                }
            }
            if (savedIndex!=-1){
                savedSelection!!.strings.removeAt(savedIndex)
                savedSelection!!.list.removeAt(savedIndex)
            }
            // Every model of each saved category is stored with its select flag; healthDeviceAll
            // reads these back and matches them by id.
            MMKVUtils.set(Configs.SELECTDEVICE,Gson().toJson(savedSelection))
            // Binding starts only when the category's MAC is empty. Category 2 always starts its
            // SDK bind flow.
            when(leftPos){
                0 -> {
                    if (TextUtils.isEmpty(UserHelper.scaleMac)){
                        // Without member info from HealthFragment, the user is sent to
                        // EditDeviceUserActivity instead of binding the scale.
                        val healthMenberInfoBean = HealthFragment.deviceUserModel?.healthMenberInfo
                        if (healthMenberInfoBean != null) {
                            BindScaleActivity.start(requireContext(), healthMenberInfoBean)
                        } else {
                            EditDeviceUserActivity.start(requireContext())
                        }

                    }
                }
                1 ->  if (TextUtils.isEmpty(DeviceHelper.mac)) BindSkipActivity.start(requireContext())

                2 -> DummbellManage.getInstance().startBindDevice(requireContext())
                3 -> if (TextUtils.isEmpty(DeviceHelper.gripMacs)) BindGripActivity.start(requireContext(), "握力器")
            }
            // The event is posted one second later through a Handler on the current thread's
            // Looper.
            Handler().postDelayed(object: Runnable {
                override fun run() {
                    EventUtils.get(Configs.ADDPRODUCT, String::class.java).post("")
                }
            }, 1000 )

        }

    }

    /**
     * Loads every device category from the server and rebuilds addProductsBean. The subscription
     * ends at the fragment's DESTROY event.
     */
    private fun healthDeviceAll() {
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .healthDeviceAll()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, FragmentEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(requireActivity(), false){
                override fun onSuccess(t: String) {
                    // An empty body leaves the earlier data and both lists unchanged.
                    if (TextUtils.isEmpty(t))return
                    // Cleared first so a repeated load does not append a second set of categories.
                    addProductsBean.list.clear()
                    addProductsBean.strings.clear()
                    val jsonObject = JSONObject(t)
                    // All four keys must be present, because getString throws JSONException when
                    // one is missing. Each array becomes a one-entry map added at the same index
                    // as its header. This fixes the category order the buttons rely on: 0 uses
                    // UserHelper.scaleMac, 1 uses DeviceHelper.mac, 2 uses DummbellManage and 3
                    // uses DeviceHelper.gripMacs.
                    val scaleProductsJson = jsonObject.getString("体脂秤")
                    val array = JSONArray(scaleProductsJson)
                     var list: List<AddProductBean> = (Gson().fromJson<List<AddProductBean>>(array.toString(), object : TypeToken<List<AddProductBean>>(){}.type))
                    val scaleProductMap = HashMap<String, List<AddProductBean>>()
                    scaleProductMap["体脂秤"] = list
                    addProductsBean.list.add(scaleProductMap)
                    // Only the first header starts selected, matching leftPos starting at 0.
                    addProductsBean.strings.add(addProductsBean.AddProduct("体脂秤",true))
                    val skipProductsJson = jsonObject.getString("跳绳")
                    val array1 = JSONArray(skipProductsJson)
                     var list2: List<AddProductBean> = (Gson().fromJson<List<AddProductBean>>(array1.toString(), object : TypeToken<List<AddProductBean>>(){}.type))
                    val skipProductMap = HashMap<String, List<AddProductBean>>()
                    skipProductMap["跳绳"] = list2
                    addProductsBean.list.add(skipProductMap)
                    addProductsBean.strings.add(addProductsBean.AddProduct("跳绳",false))

                    val dumbbellProductsJson = jsonObject.getString("哑铃")
                    val array3 = JSONArray(dumbbellProductsJson)
                     var list4: List<AddProductBean> = (Gson().fromJson<List<AddProductBean>>(array3.toString(), object : TypeToken<List<AddProductBean>>(){}.type))
                    val dumbbellProductMap = HashMap<String, List<AddProductBean>>()
                    dumbbellProductMap["哑铃"] = list4
                    addProductsBean.list.add(dumbbellProductMap)
                    addProductsBean.strings.add(addProductsBean.AddProduct("哑铃",false))
                    val gripProductsJson = jsonObject.getString("握力器")
                    val array5 = JSONArray(gripProductsJson)
                    var list5: List<AddProductBean> = (Gson().fromJson<List<AddProductBean>>(array5.toString(), object : TypeToken<List<AddProductBean>>(){}.type))
                    val gripProductMap = HashMap<String, List<AddProductBean>>()
                    gripProductMap["握力器"] = list5
                    addProductsBean.list.add(gripProductMap)
                    addProductsBean.strings.add(addProductsBean.AddProduct("握力器",false))

                    selectProductLeft.setNewInstance(addProductsBean.strings)

                    // Every model flag is reset before the restore, so only saved choices end up
                    // selected. Each map holds one key, so for each header only its own map
                    // returns a list.
                    for (b in addProductsBean.strings) {
                        for (strings in addProductsBean.list) {
                            val bs = strings[b.name]
                            if (bs != null) {
                                for (jb in bs) {
                                    jb.select=false
                                }
                            }
                        }

                    }
                    // Restore the selection saved for each product
                    val savedSelection = Gson().fromJson(MMKVUtils.get(Configs.SELECTDEVICE),AddProductsBean::class.java)
                    // A saved model is re-selected when its id matches a model under the same
                    // category name. Saved ids that no longer exist are ignored.
                    if (savedSelection!=null){
                        if(savedSelection.strings!=null){
                            for ((i, map) in savedSelection.list.withIndex()) {
                                val name = savedSelection.strings[i].name
                                val listDevice = map[name]
                                if (listDevice != null) {
                                    for (item in listDevice) {
                                        if (item.select!=null){
                                          if (item.select){
                                              for (opeMap in addProductsBean.list) {
                                                  val bs = opeMap[name]
                                                  if (bs != null) {
                                                      for (i in bs) {
                                                          if (item.id==i.id) i.select=true
                                                      }
                                                  }
                                              }
                                          }

                                        }else{
                                            if (item!=null) item.select=false
                                        }
                                    }

                                }
                            }
                        }
                    }
                   // The right list opens on the first category, which agrees with the
                   // pre-selected first header and leftPos = 0.
                   val products = addProductsBean.list[0][addProductsBean.strings[0].name]
                    if (products!=null) selectProductRight.setNewInstance(products)

                }

                // Failures are only shown as a toast; the lists stay empty or keep earlier data.
                override fun onFailure(e: String) {
                    showToast(e)
                }

            })
    }

}
