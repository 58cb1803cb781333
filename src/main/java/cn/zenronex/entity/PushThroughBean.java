package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

public class PushThroughBean {

    public static class PushTask {

        @SerializedName("num")
        private int num;

        public int getNum() {
            return num;
        }
    }
}
