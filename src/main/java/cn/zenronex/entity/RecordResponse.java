/*
 * Response whose data key parses into an ArrayList of RecordResponseData; the field name itself is
 * the JSON key.
 */
package cn.zenronex.entity;

import java.util.ArrayList;

public class RecordResponse extends BaseResponse {

    private ArrayList<RecordResponseData> data;

    public ArrayList<RecordResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<RecordResponseData> data) {
        this.data = data;
    }
}
