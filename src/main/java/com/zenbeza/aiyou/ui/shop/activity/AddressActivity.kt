/*
 * Lets the user add or edit a shipping address. A type of 1 opens an empty form; any other type
 * fills the form from the passed AddressBean and shows delete instead of save. On start, a
 * background thread parses province.json into parallel nested lists of provinces, cities,
 * districts and district codes. A Handler then sets isLoaded, and the region picker only opens
 * after that. Picking a region sets the province, city and district names sent by save(). Both
 * save and delete post an empty ADDRESSPUSH event and close the screen on success.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAddAddressBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.param.AddressDelete
import com.zenbeza.aiyou.retrofit.param.AddressEdit
import com.zenbeza.aiyou.ui.shop.bean.AddressBean
import com.zenbeza.aiyou.ui.shop.bean.JsonBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetJsonDataUtil
import com.zenbeza.aiyou.util.ValidateUtil
import com.suke.widget.SwitchButton
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.json.JSONArray
import java.io.Serializable

/**地址*/
class AddressActivity : BaseActivity<ActivityAddAddressBinding>() {
    /**
     * Index i here matches options2Items[i], options3Items[i] and cityCodeList[i], so one set of
     * picker positions addresses all four lists.
     */
    var options1Items: List<JsonBean> = ArrayList()
    var options2Items = arrayListOf<ArrayList<String>>()
    var options3Items = arrayListOf<ArrayList<ArrayList<String>>>()
    /**
     * Has the same shape as options3Items but holds each district's areaId, so
     * cityCodeList[p][c][d] is the code for the district name at options3Items[p][c][d].
     */
    var cityCodeList = arrayListOf<ArrayList<ArrayList<String>>>()
    var cityCode:String? = null
    /**
     * Holds the last picked positions as "p,c,d", for example "2,0,5", so reopening the picker
     * starts on the previous choice; it stays null until the first pick.
     */
    var cityIndex:String? = null
    /**
     * Mirrors the default switch; save() turns it into "1" or "0".
     */
    var isCheckeds = false

    /**
     * Is set once by the first MSG_LOAD_DATA, and a non-null value stops any later load message
     * from starting a second parse.
     */
    var thread: Thread? = null
    /**
     * Is only set to true on the main thread after all picker lists are filled, so the area row
     * cannot open the picker with half-built data.
     */
    var isLoaded = false
    var MSG_LOAD_DATA = 0x0001
    var MSG_LOAD_SUCCESS = 0x0002
    var district = ""
    var city = ""
    var province = ""
    /**
     * Is read only on the edit path and by delete; the cast fails if the extra is missing or null.
     */
    private val addressBean by lazy {
        intent.getSerializableExtra("addressBean") as AddressBean
    }

    //进来的类型
    private val type by lazy {
        intent.getIntExtra("type",0)
    }
    var defaultAddress = ""
    /**
     * The view is set up first and the JSON load is queued afterwards, so the form is usable while
     * the region data is still parsing.
     */
    override fun initData() {
        initView()
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    private fun initView() {
        // Type 1 leaves every field empty; for any other type, the name, phone, region text,
        // detail and default flag are copied from addressBean.
        if (type == 1){
            viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.add_shipping_address)
        }else{
            viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.modify_shipping_address)
            viewBinding.saveTv.visibility = View.INVISIBLE
            viewBinding.addDeleteLl.visibility = View.VISIBLE
            viewBinding.addNameEt.setText(addressBean.realName)
            viewBinding.addPhoneEt.setText(addressBean.phone)
            viewBinding.addAreasTv.text = "${addressBean.province}${addressBean.city}${addressBean.district}"
            viewBinding.addDetailedEt.setText(addressBean.detail)
            // The default flag maps 1 to on and every other value to off; setting it here may also
            // fire the change listener, but that listener is only attached further down.
            viewBinding.addSwitchButton.isChecked = addressBean.isDefault == 1
        }
        viewBinding.mIcTitle.mImgLeft.setOnClickListener {
            this.finish()
        }
        viewBinding.addAreaRl.setOnClickListener {
            // Taps that arrive before the background parse finishes only show a loading message.
            if (isLoaded) {
                showPickerView()
            } else {
                showToast(getString(R.string.loadings))
            }
        }
        viewBinding.saveTv.setOnClickListener {
            // The checks run in a fixed order (name, phone present, phone format, region, detail),
            // and only the first failing check shows a toast.
            if (viewBinding.addNameEt.text.toString().trim().isEmpty()) {
                showToast(resources.getString(R.string.please_name))
                return@setOnClickListener
            }
            if (viewBinding.addPhoneEt.text.toString().trim().isEmpty()) {
                showToast(R.string.please_phone)
                return@setOnClickListener
            }
            //检查手机号格式
            if (!ValidateUtil.isMobileNO(viewBinding.addPhoneEt.text.toString().trim())) {
                showToast(R.string.error_hint_mobile_incorrect_format)
                return@setOnClickListener
            }
            if (viewBinding.addAreasTv.text.toString().trim().isEmpty()) {
                showToast(R.string.please_area)
                return@setOnClickListener
            }
            if (viewBinding.addDetailedEt.text.toString().trim().isEmpty()) {
                showToast(R.string.please_detailed_address)
                return@setOnClickListener
            }
            save()
        }

        viewBinding.addSwitchButton.setOnCheckedChangeListener(SwitchButton.OnCheckedChangeListener { _, isChecked ->
            isCheckeds = isChecked
        })

        // The id is sent as text; with a null id, toString() produces "null".
        viewBinding.addDeleteTv.setOnClickListener {
            delete(addressBean.id.toString())
        }
    }

    /**
     * The request runs on the thread set by Transformer and is dropped when the activity is
     * destroyed. On success, it notifies ADDRESSPUSH listeners with an empty payload and then
     * finishes the screen.
     */
    private fun delete(id:String){
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .addressDel(AddressDelete(id))
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(this) {
                    override fun onSuccess(s: BaseEntity<String>) {
                        EventUtils.get(Configs.ADDRESSPUSH, String::class.java).post("")
                        this@AddressActivity.finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
    }

    private fun save() {
        // For example, a checked switch sends "1" as the default flag.
        defaultAddress = if (isCheckeds){
            "1"
        }else {
            "0"
        }
        // The province, city and district values come only from the last picker selection, while
        // the other values are read from the text fields at the moment of saving.
        RetrofitFactory.getInstence().create(ShopService::class.java)
                .addressEdit(AddressEdit(province,city,district, viewBinding.addPhoneEt.text.toString().trim(),viewBinding.addDetailedEt.text.toString().trim(),viewBinding.addNameEt.text.toString().trim(),defaultAddress))
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(this) {
                    override fun onSuccess(s: BaseEntity<String>) {
                        EventUtils.get(Configs.ADDRESSPUSH, String::class.java).post("")
                        this@AddressActivity.finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
    }

    /**
     * Runs on the worker thread. For each province it builds a city-name list, a list of
     * district-name lists per city, and a list of district-code lists per city, then appends each
     * of these at the same index.
     */
    private fun initJsonData() {
        val jsonData = GetJsonDataUtil().getJson(this, "province.json")
        val jsonBean = parseData(jsonData)//用Gson 转成实体
        options1Items = jsonBean

        for (i in jsonBean.indices) {
            val cityList = ArrayList<String>()
            val province_AreaList = ArrayList<ArrayList<String>>()
            val province_AreaList_code_all = ArrayList<ArrayList<String>>()
            for (c in jsonBean[i].city.indices) {
                val cityName = jsonBean[i].city[c].name
                cityList.add(cityName)//添加城市

                val areaNameList = ArrayList<String>()
                val province_AreaList_code = ArrayList<String>()
                for (d in jsonBean[i].city[c].area.indices) {
                    val areaName = jsonBean[i].city[c].area[d].name
                    val areaId = jsonBean[i].city[c].area[d].areaId
                    areaNameList.add(areaName)
                    province_AreaList_code.add(areaId)
                }
                province_AreaList.add(areaNameList)
                province_AreaList_code_all.add(province_AreaList_code)
            }
            options2Items.add(cityList)
            options3Items.add(province_AreaList)
            cityCodeList.add(province_AreaList_code_all)
        }
        // The value 2 equals MSG_LOAD_SUCCESS, so the handler sets isLoaded once every list has
        // been appended.
        mHandler.sendEmptyMessage(2)
    }

    /**
     * Each array element is parsed on its own with Gson. If an exception occurs, parsing stops and
     * the elements read so far are returned.
     */
    fun parseData(result: String): ArrayList<JsonBean> {
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The value 1 equals MSG_LOAD_DATA; by now thread is already set, so the handler
            // starts nothing new.
            mHandler.sendEmptyMessage(1)
        }
        return detail
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the activity, so
     * isLoaded is changed on that thread.
     */
    private val mHandler: Handler = object :Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> {
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = Thread { initJsonData() }
                        thread!!.start()
                    }
                }
                MSG_LOAD_SUCCESS -> isLoaded = true

                else -> {
                }
            }
        }
    }

    /**
     * The three positions are looked up in the same nested lists, and each empty level yields an
     * empty name instead of an index lookup.
     */
    private fun showPickerView() {// 弹出选择器

        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置

            val provinceName = if (options1Items.size>0) options1Items[options1].pickerViewText else ""
            val cityName = if (options2Items.size > 0&&options2Items[options1].size>0) options2Items[options1][option2] else ""
            val districtName = if (options2Items.size > 0&&options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
            cityCode = if (options2Items.size > 0&&options3Items[options1].size > 0 && options3Items[options1][option2].size > 0) options3Items[options1][option2][options3] else ""
            val tx = provinceName + cityName + districtName
            province = provinceName
            city = cityName
            district = districtName
            viewBinding.addAreasTv.text = tx

            // This overwrites the district name assigned to cityCode a few lines above, so the
            // stored value is the district's areaId.
            cityCode = if (cityCodeList.size > 0 && cityCodeList[options1].size > 0 && cityCodeList[options1][option2].size > 0) cityCodeList[options1][option2][options3] else "" // 城市编码
            cityIndex = "${options1},${option2},${options3}"
        })
                .setTitleText(getString(R.string.city_selection))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelColor(resources.getColor(R.color.colors_14D0D8))
                .setSubmitColor(resources.getColor(R.color.colors_14D0D8))
                .build<Any>()
        // The casts let the builder accept the ArrayList-typed nested lists.
        pvOptions.setPicker(options1Items, options2Items as List<MutableList<String>>?, options3Items as List<MutableList<MutableList<String>>>?)
        // A null cityIndex becomes "null", which splits into one element, so no preset is applied.
        // A value such as "2,0,5" splits into three parts and preselects (2,0,5).
        val stringList = this.stringList(cityIndex+"")
        if (stringList.size==3){
            pvOptions.setSelectOptions(stringList[0].toInt(),stringList[1].toInt(),stringList[2].toInt())
        }
        pvOptions.show()
    }

    /**
     * This splits on commas; for example "1,3,0" gives ["1","3","0"], and a string with no comma
     * gives a single-item list.
     */
    fun stringList(msg : String):List<String>{
        val split = msg.split(",")
        val list = ArrayList<String>()
        for (a in split){
            list.add(a)
        }
        return list
    }


    companion object{
        @JvmStatic
        fun start(context:Context,type:Int,addressBean:AddressBean){
            // The AddressBean is always attached, even for type 1, because the lazy field casts it
            // without a null check.
            val intent = Intent(context,AddressActivity::class.java)
            intent.putExtra("type",type)
            intent.putExtra("addressBean",addressBean as Serializable)
            context.startActivity(intent)
        }
    }
}
