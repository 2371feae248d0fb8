package com.zenbeza.aiyou.ui.health.bean

/**
 * The running tab's summary (running/summaryInfo/{memberId}): total km, the last run's km, rank, how the last
 * run compares with the one before (compareType 1 more, 2 less; compareValue km) and the runs of late.
 */
class RunningSummaryInfoBean {
    var data: DataDTO = DataDTO()

    class DataDTO {
        var sumDistance: Double = 0.0
        var lastDistance: Double = 0.0
        var ranking: Int = 0
        var compareType: Int = 0
        var compareValue: Double = 0.0
        var runSumList: MutableList<RunSumListDTO> = mutableListOf()

        class RunSumListDTO {
            var createTime: String = ""
            var distance: String = "0"
        }
    }
}
