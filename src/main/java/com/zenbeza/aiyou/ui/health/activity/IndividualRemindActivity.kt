package com.zenbeza.aiyou.ui.health.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.retrofit.model.ScaleDataModel
import com.zenbeza.aiyou.ui.health.fragment.DataAnalyseFragment
import com.zenbeza.aiyou.util.MySystem

/**
 * One metric row of the scale page in detail: its name, value and unit in the title, and the metric's
 * analysis (DataAnalyseFragment) for the measurement passed as "model".
 */
class IndividualRemindActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_individual_remind)
        supportActionBar?.hide()
        val name = intent.getStringExtra("name") ?: ""
        findViewById<ImageView>(R.id.individual_back_iv)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.individual_title_tv)!!.text =
            "$name ${intent.getStringExtra("val1") ?: ""}${intent.getStringExtra("danwei") ?: ""}"
        // The metric names of the scale page are those of scaleDataItem1, some with a longer suffix (体水分率).
        val position = MySystem.scaleDataItem1.indexOfFirst { name.startsWith(it) }
        val model = intent.getParcelableExtra<ScaleDataModel>("model")
        if (savedInstanceState == null && position >= 0 && model != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.individual_fl, DataAnalyseFragment.newInstance(position, model)).commit()
        }
    }
}
