/*
 * Carries five String fields and one Int, with every field required at construction.
 */
package com.zenbeza.aiyou.retrofit.param

data class uploadDumbbells(

    var memberId: String,
    var modelText: String,
    var num: String,
    var sportTime: String,
    var calorie: String,
    var uploadContest:Int
)
