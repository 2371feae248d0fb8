package com.zenbeza.aiyou.ui.course.bean

/**
 * A course's detail (v2/course/courseInfo/detail/{id}): the course, whether the user has it (isPay 1),
 * its price in money and points, and its lessons (infoItem), each a video location and a length in minutes.
 */
class CourseDetailsBean {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean = DataBean()

    class DataBean {
        var courseInfo: CourseInfoBean = CourseInfoBean()
        var infoItem: MutableList<InfoItemBean> = mutableListOf()

        class CourseInfoBean {
            var id: Int = 0
            var name: String? = null
            var description: String? = null
            var bannerImgs: String? = null
            var coverImg: String? = null
            var isPay: Int? = null
            var isIntegral: Int? = null
            var price: Double = 0.0
            var productintegral: Double = 0.0
            var lookNum: Int = 0
            var chargeType: Int? = null
        }

        class InfoItemBean {
            var id: Int = 0
            var name: String? = null
            var location: String = ""
            var videoTime: String = ""
            var lookNum: Int = 0
        }
    }
}
