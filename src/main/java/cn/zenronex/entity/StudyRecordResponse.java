/*
 * Reply that carries a list of StudyRecordResponseData entries under the key data, null when the
 * key is missing.
 */
package cn.zenronex.entity;

import java.util.ArrayList;

public class StudyRecordResponse extends BaseResponse {

    private ArrayList<StudyRecordResponseData> data;

    public ArrayList<StudyRecordResponseData> getData() {
        return data;
    }

    public void setData(ArrayList<StudyRecordResponseData> data) {
        this.data = data;
    }
}
