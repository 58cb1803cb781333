/*
 * Reply that carries a list of study summaries under the key data, with the list null when the key
 * is absent.
 */
package cn.zenronex.entity;

import java.util.ArrayList;

public class StudyListResponse extends BaseResponse {

    private ArrayList<StudyListResponseData> data;

    public ArrayList<StudyListResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<StudyListResponseData> data) {
        this.data = data;
    }
}
