/*
 * Shows the health screen: a header with a back button and a link to the weekly report, the
 * combined exercise totals, and the first linked device member's profile. initData sets up the
 * header and then starts two independent requests, queryData for the totals and queryUsers for the
 * profile. Neither waits on the other, so their results can arrive in either order, and each fills
 * only its own views. Both requests go through Transformer.setThread and are bound to the activity
 * lifecycle, so no callback reaches the views after DESTROY. Errors from either request are shown
 * as a toast.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityHealthBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.model.HealthCountModel
import com.zenbeza.aiyou.util.DateUtil
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class HealthActivity : BaseActivity<ActivityHealthBinding>() {
    override fun initData() {
        viewBinding.apply {
            mIcTitle.apply {
                mFlLeft.setOnClickListener {
                    finish()
                }
                mTxtTitle.text = "我的健康"
                mTvRight.text = "我的周报"
                mTvRight.setOnClickListener {
                    WeeklyActivity.start(this@HealthActivity)
                }
            }
        }
        queryData()
        queryUsers()
    }

    @SuppressLint("SetTextI18n")
    private fun queryUsers() {
        // Requires UserHelper.getUser().yxUser to be set; if it is null, the !! throws a
        // NullPointerException before the request is even built.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java)
            .list(UserHelper.getUser().yxUser!!.uid)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(this, false) {
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    // A null or empty list leaves every field as laid out. Otherwise only element
                    // 0 is used, and any further members are ignored.
                    if (!t.data.isNullOrEmpty()) {
                        viewBinding.apply {
                            // A value outside the listed cases, or a null healthMenberInfo, checks
                            // no radio button, so the group keeps whatever state it had.
                            when (t.data[0].healthMenberInfo?.sex) {
                                1 -> mRbMale.isChecked = true
                                0 -> mRbFemale.isChecked = true
                            }
                            mEtHeight.setText(t.data[0].healthMenberInfo?.height.toString())
                            mEtDateOfBirth.setText(t.data[0].healthMenberInfo?.birthday)
                            mEtWeight.setText(t.data[0].healthMenberInfo?.weight.toString())
                            when (t.data[0].healthMenberInfo?.type) {
                                1 -> mRbTarget1.isChecked = true
                                2 -> mRbTarget2.isChecked = true
                                3 -> mRbTarget3.isChecked = true
                            }
                            // nowtype maps 1 to 4 onto the four current-state buttons, while type
                            // above maps only 1 to 3.
                            when (t.data[0].healthMenberInfo?.nowtype) {
                                1 -> mRbCurrent1.isChecked = true
                                2 -> mRbCurrent2.isChecked = true
                                3 -> mRbCurrent3.isChecked = true
                                4 -> mRbCurrent4.isChecked = true
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })

    }

    @SuppressLint("SetTextI18n")
    private fun queryData() {
        RetrofitFactory.getInstence().create(UserService::class.java)
            .healthCount()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<HealthCountModel>(mContext) {
                override fun onSuccess(t: BaseEntity<HealthCountModel>) {
                    viewBinding.apply {
                        // Missing calories count as 0.0. A dumbbell value of 12.5 with no skipping
                        // value shows 12.5, and both missing shows 0.0.
                        mTvKcal.text =
                            ((t.data.dumbbellCalorie ?: 0.0) + (t.data.skippingCalorie ?: 0.0)).toString()
                        // The two durations are summed before formatting, so a dumbbell time of 60
                        // and a null skipping time give stringForTime1(60).
                        mTvTime.text =
                            DateUtil.stringForTime1((t.data.dumbbellTime ?: 0).plus(t.data.skippingTime ?: 0))
                        mTvSkipNum.text = (t.data.skippingNum ?: 0).toString()
                        mTvSkipKcal.text = (t.data.skippingCalorie ?: 0).toString()
                        mTvDumbbellTime.text = DateUtil.stringForTime1(t.data.dumbbellTime ?: 0)
                        mTvDumbbellKcal.text = (t.data.dumbbellCalorie ?: 0).toString()
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        /**
         * Starts the screen with no extras, because initData loads all of the content itself.
         */
        fun start(context: Context) {
            val intent = Intent(
                context,
                HealthActivity::class.java
            )
            context.startActivity(intent)
        }

    }
}
