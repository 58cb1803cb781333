/*
 * Reply that carries a list of task records under data together with a type string.
 */
package cn.zenronex.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TaskResponse extends BaseResponse{

    @SerializedName("data")
    private ArrayList<TaskResponseData> data;
    /**
     * Both fields are null when their keys are absent from the JSON.
     */
    @SerializedName("type")
    private String type;

    public ArrayList<TaskResponseData> getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(ArrayList<TaskResponseData> data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
