/*
 * Lets the user add a new device member or edit an existing one. initData wires the sex, birthday,
 * height and save controls, and fills the form from the DeviceUserModel extra when position is -1.
 * The sex, height and isBaby1 fields hold picker and toggle choices as they are made, while name
 * and birthday are read from the views only when save is tapped. newDeviceUserEdit sends all of
 * these through HealthDeviceMemberUserService, and on success posts an EventBus event and
 * finishes. start builds the Intent that carries both extras.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAddMemberBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam1
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import org.simple.eventbus.EventBus
import java.util.ArrayList
import java.util.Calendar

class AddMemberActivity : BaseActivity<ActivityAddMemberBinding>() {
    /**
     * Chooses the mode in initData: 1 means a baby member, -1 means the form is filled from
     * deviceUserModel, and any other value means a non-baby member. It falls back to -1 when the
     * extra is absent.
     */
    val position: Int by lazy { intent.getIntExtra("position", -1) }
    /**
     * The member passed to start. When its healthMenberInfo is null, save sends an empty id and
     * shows the "added" message; otherwise it sends the member's id and shows the "modified"
     * message.
     */
    private val deviceUserModel: DeviceUserModel? by lazy { intent.getParcelableExtra("deviceUserModel") }

    /**
     * Holds 1 for a baby and 0 otherwise. While it is 1, the sex toggles leave the baby avatar in
     * place, and the birthday picker skips the age check.
     */
    var isBaby1 = 0
    /**
     * Sent to the server as "1" for the man avatar and "0" for the woman avatar. It defaults to
     * "1" until a toggle is tapped or an edited member supplies a value.
     */
    var sex: String = "1"
    var name: String = ""
    var birthday: String = ""
    /**
     * Set only by the height picker or by the edit prefill. Save refuses to proceed while it is
     * empty.
     */
    var height: String = ""

    override fun initData() {
        viewBinding.run {
            addIv.setOnClickListener {
                finish()
            }
            // The text and icon of each sex option share identical handlers, so tapping either one
            // selects that sex.
            addTv2.setOnClickListener {
                addIv2.setImageResource(R.mipmap.tzc_dui1)
                addIv3.setImageResource(R.mipmap.tzc_quan)
                if (isBaby1 != 1) {
                    addIv1.setImageResource(R.mipmap.tzc_man_head)
                    addIv6.setImageResource(R.mipmap.tzc_man_head)
                }
                sex = "1"
            }
            addIv2.setOnClickListener {
                addIv2.setImageResource(R.mipmap.tzc_dui1)
                addIv3.setImageResource(R.mipmap.tzc_quan)
                if (isBaby1 != 1) {
                    addIv1.setImageResource(R.mipmap.tzc_man_head)
                    addIv6.setImageResource(R.mipmap.tzc_man_head)
                }
                sex = "1"
            }
            addTv3.setOnClickListener {
                addIv3.setImageResource(R.mipmap.tzc_dui1)
                addIv2.setImageResource(R.mipmap.tzc_quan)
                if (isBaby1 != 1) {
                    addIv1.setImageResource(R.mipmap.tzc_woman_head)
                    addIv6.setImageResource(R.mipmap.tzc_woman_head)
                }
                sex = "0"
            }
            addIv3.setOnClickListener {
                addIv3.setImageResource(R.mipmap.tzc_dui1)
                addIv2.setImageResource(R.mipmap.tzc_quan)
                if (isBaby1 != 1) {
                    addIv1.setImageResource(R.mipmap.tzc_woman_head)
                    addIv6.setImageResource(R.mipmap.tzc_woman_head)
                }
                sex = "0"
            }
            // Sets the avatar for the starting mode before any toggle is tapped. This choice
            // decides whether later toggles may swap the avatar.
            if (position == 1) {//宝宝
                isBaby1 = 1
                addIv1.setImageResource(R.mipmap.tzc_bb)
                addIv6.setImageResource(R.mipmap.tzc_bb)
            } else if (position == -1) {//编辑
                // isBaby1 is taken from the model so that editing a baby keeps the baby avatar and
                // skips the age check.
                isBaby1 = if (deviceUserModel != null) deviceUserModel!!.isBaby!! else 0

                when (deviceUserModel!!.isBaby) {
                    1 -> {
                        addIv1.setImageResource(R.mipmap.tzc_bb)
                        addIv6.setImageResource(R.mipmap.tzc_bb)
                    }
                    else -> {
                        if (deviceUserModel!!.healthMenberInfo != null) {
                            if (deviceUserModel?.healthMenberInfo?.sex == 0) {
                                //女
                                addIv3.setImageResource(R.mipmap.tzc_dui1)
                                addIv2.setImageResource(R.mipmap.tzc_quan)
                                addIv1.setImageResource(R.mipmap.tzc_woman_head)
                                addIv6.setImageResource(R.mipmap.tzc_woman_head)
                            } else {
                                //男
                                addIv2.setImageResource(R.mipmap.tzc_dui1)
                                addIv3.setImageResource(R.mipmap.tzc_quan)
                                addIv1.setImageResource(R.mipmap.tzc_man_head)
                                addIv6.setImageResource(R.mipmap.tzc_man_head)
                            }
                        }
                        addEt.setText(deviceUserModel?.name)
                        //出生年月
                        val date = deviceUserModel?.healthMenberInfo?.birthday
                        addTv6.text = date

                        val hd = deviceUserModel?.healthMenberInfo?.height
                        addTv8.text = "${hd}cm"
                        // Left empty when the stored height is missing, so the save check forces
                        // the user to pick one.
                        height = if (hd == null) "" else "$hd"

                        val sexVal = deviceUserModel?.healthMenberInfo?.sex
                        // Keeps the current default when the stored sex is null, and otherwise
                        // converts the number to "0" or "1" text.
                        sex = if (sexVal == null) sex else "$sexVal"
                    }
                }
            } else {
                isBaby1 = 0
            }
            addCl3.setOnClickListener {
                val picker = DatePicker((mContext))
                picker.wheelLayout.setResetWhenLinkage(false)
                picker.wheelLayout.setDateLabel(
                    getString(R.string.years),
                    getString(R.string.moon),
                    getString(R.string.sdays)
                )
                // The shown date also sets the picker's starting position. An empty value or "0"
                // counts as no date.
                val datetime = addTv6.text.toString().trim()
                if (TextUtils.isEmpty(datetime) || datetime == "0") {
                    // The selectable range runs from 1950-01-01 to today. With no date yet, the
                    // picker starts on today.
                    picker.wheelLayout.setRange(DateEntity.target(1950, 1, 1), DateEntity.today(), DateEntity.today())
                } else {
                    // Relies on the year-month-day text written by the listener below or by the
                    // edit prefill. For example, "1990-05-07" becomes year 1990, month 5 and day
                    // 7.
                    val split = datetime.split("-")
                    val de = DateEntity()
                    de.year = split[0].toInt()
                    de.month = split[1].toInt()
                    de.day = split[2].toInt()
                    picker.wheelLayout.setRange(DateEntity.target(1950, 1, 1), DateEntity.today(), de)
                }
                picker.setOnDatePickedListener { year, month, day ->
                    if (isBaby1 != 1) {
                        // Only whole calendar years are compared, so a year difference of 9 is
                        // rejected whatever the month and day. The check is skipped for babies,
                        // when isBaby1 is 1.
                        if (Calendar.getInstance().get(Calendar.YEAR) - year < 10) {
                            showToast("您的年龄必须在 10 岁到 99 岁之间")
                            return@setOnDatePickedListener
                        }
                    }
                    // Pads month and day to two digits, so 2015/3/4 shows as "2015-03-04", the
                    // shape the split above parses.
                    addTv6.text = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
                }
                picker.show()
            }
            addCl4.setOnClickListener {
                initWheelView()
            }
            addRtv.setOnClickListener {
                // Name and birthday are read here rather than tracked as they change, while height
                // comes from the field the picker set.
                name = addEt.text.toString()
                birthday = addTv6.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入昵称")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(birthday)) {
                    showToast("请选择出生年月")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(height)) {
                    showToast("请选择身高")
                    return@setOnClickListener
                }
                newDeviceUserEdit()
            }
        }
    }

    /**
     * Builds DeviceUserParam1 from the form state and the saved user's uid. The request runs on
     * the threads set by Transformer and is dropped when the activity is destroyed.
     */
    private fun newDeviceUserEdit() {
        RetrofitFactory.getInstence()
            .create(HealthDeviceMemberUserService::class.java)
            .newDeviceUserEdit(
                DeviceUserParam1(
                    UserHelper.getUserSave().yxUser.uid,
                    isBaby1,
                    sex,
                    name,
                    height,
                    birthday,
                    if (deviceUserModel!!.healthMenberInfo == null) "" else "${deviceUserModel!!.id}",
                )
            )
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseSaveObserver(this@AddMemberActivity, true) {
                override fun onSuccess() {
                    val message = if (deviceUserModel!!.healthMenberInfo == null) {
                        getString(R.string.added_successfully)
                    } else {
                        getString(R.string.successfully_modified)
                    }
                    showToast(message)
                    // Notifies subscribers under the "device_user_save" tag before this screen
                    // closes, so they can reload the member list.
                    EventBus.getDefault().post("save", "device_user_save")
                    finish()
                }

                // The screen stays open after a failure, so the user can retry with the same
                // input.
                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * Offers heights from 100 to 220 cm, which is 121 entries. The picker returns an index into
     * that list, so index 0 becomes 100 cm.
     */
    private fun initWheelView() {
        var options1Items: List<Int> = ArrayList()
        for (i in 100..220) {
            (options1Items as ArrayList<Int>).add(i)
        }
        val wheelView = OptionsPickerBuilder(this){ options1, option2, options3, v ->
            viewBinding.addTv8.text = "${options1Items[options1]}cm"
            // Stores only the number. The "cm" suffix is added to the shown text alone.
            height = "${options1Items[options1]}"
        }
            .setSubmitColor(resources.getColor(R.color.bg_orange))
            .setCancelColor(resources.getColor(R.color.bg_orange))
            .setTitleText("设置身高（cm）")
            .setTitleSize(15)
            .setTitleColor(resources.getColor(R.color.bg_orange))
            .build<Any>()
        wheelView.setPicker(options1Items)
        // Index 59 preselects 100 + 59 = 159 cm.
        wheelView.setSelectOptions(59)
        wheelView.show()
    }

    companion object {
        /**
         * The only way shown to pass both extras. Callers give -1 or the member to edit so that
         * the form is filled, and 1 to add a baby.
         */
        fun start(context: Context, position: Int, deviceUserModel: DeviceUserModel) {
            val intent = Intent(context, AddMemberActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("deviceUserModel", deviceUserModel)
            context.startActivity(intent)
        }
    }
}
