package com.zenbeza.aiyou.ui.health.bean;

/** The answer to a draw (raffle/extract): the prize won and the draws and points left. */
public class LotteryBean1 {
    private Integer status;
    private String msg;
    private DataDTO data;

    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public DataDTO getData() { return data; }
    public void setData(DataDTO data) { this.data = data; }

    public static class DataDTO {
        private Integer id;
        private String prizeName;
        private LotteryBean.DataDTO.UserRaffleInfoDTO userRaffleInfo;

        public Integer getId() { return id; }
        public void setId(Integer id) { this.id = id; }
        public String getPrizeName() { return prizeName; }
        public void setPrizeName(String prizeName) { this.prizeName = prizeName; }
        public LotteryBean.DataDTO.UserRaffleInfoDTO getUserRaffleInfo() { return userRaffleInfo; }
        public void setUserRaffleInfo(LotteryBean.DataDTO.UserRaffleInfoDTO u) { userRaffleInfo = u; }
    }
}
