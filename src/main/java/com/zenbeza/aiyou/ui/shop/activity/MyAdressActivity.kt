/*
 * Shows the user's shipping addresses and lets them add, edit or pick one. The list first comes
 * from a JSON array handed in by the caller. It is replaced by a fresh server fetch whenever an
 * ADDRESSPUSH event is posted. Picking a row hands the chosen AddressBean back through the
 * ADDRESSREFRESH event channel and closes the screen, while the add and edit actions open
 * AddressActivity.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityMyAdressBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.ui.shop.adapter.MyAddressAdapter
import com.zenbeza.aiyou.ui.shop.bean.AddressBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class MyAdressActivity:BaseActivity<ActivityMyAdressBinding>() {

    companion object{
        @JvmStatic
        fun start(context: Context, addressBean: String) {
            val starter = Intent(context, MyAdressActivity::class.java)
                .putExtra("addressBean", addressBean)
            context.startActivity(starter)
        }
    }

    lateinit var myAdressAdatper:MyAddressAdapter
    /**
     * The extra must be present, because a missing one throws when this is first read in initView.
     */
    private val addressBean: String by lazy {
        intent.getStringExtra("addressBean")!!
    }

    /**
     * initView runs before the event observer is registered, so the lateinit adapter exists before
     * any ADDRESSPUSH callback can reach queryAddress.
     */
    override fun initData() {
        initView()
        EventUtils.get(Configs.ADDRESSPUSH, String::class.java)
            .observe(this) {
                queryAddress()
            }
    }

    private fun queryAddress() {
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .addressList().compose(Transformer.setThread())
            .bindUntilEvent(this@MyAdressActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this@MyAdressActivity) {
                override fun onSuccess(t: BaseEntity<String>) {
                    val gson = Gson()
                    // An empty payload leaves the shown list as it was instead of clearing it.
                    if (!TextUtils.isEmpty(t.data)) {
                        val addressBeans =
                            gson.fromJson<MutableList<AddressBean>>(t.data,
                                object : TypeToken<List<AddressBean>>() {}.type)
                        myAdressAdatper.setNewInstance(addressBeans)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    private fun initView() {
        val binding = getViewBinding()
        binding.mIcTitle.mTxtTitle.text = getString(R.string.my_shipping_address)
        binding.addressTv.setOnClickListener {
            // Opens AddressActivity with 1 and a new blank AddressBean, unlike the edit icon,
            // which passes 0 and the tapped item.
            AddressActivity.start(this,1,AddressBean())
        }
        myAdressAdatper= MyAddressAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(this,binding.addressRv,
            myAdressAdatper,RecyclerViewUtils.VERTICAL)
        myAdressAdatper.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.adress_edit_iv){
                AddressActivity.start(this,0, myAdressAdatper.data.get(position))
            }else if (view.id==R.id.adress_cl){
                // A row tap is the selection: the tapped item goes out on ADDRESSREFRESH and this
                // screen closes, so no result Intent is used.
                EventUtils.get(Configs.ADDRESSREFRESH, AddressBean::class.java)
                    .post(myAdressAdatper.data.get(position))
                finish()
            }
        }
        if (!TextUtils.isEmpty(addressBean)) {
            val addressBeans = Gson().fromJson<MutableList<AddressBean>>(
                addressBean,
                object : TypeToken<List<AddressBean>>() {}.type
            )
            myAdressAdatper.setNewInstance(addressBeans)
        }
    }

}
