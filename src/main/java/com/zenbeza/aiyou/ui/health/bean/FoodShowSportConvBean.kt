package com.zenbeza.aiyou.ui.health.bean

/**
 * The "sport done" pop-up after a saved session: shown when show is 1, with the calories burnt, the points
 * earned and how many servings (count) of a food (data) that equals.
 */
class FoodShowSportConvBean {
    var show: Int = 0
    var calorie: Double? = 0.0
    var integral: Int? = 0
    var count: Int? = 0
    var data: DataDTO? = null

    class DataDTO {
        var name: String? = null
        var pic: String? = null
    }
}
