/*
 * Asks for one study item by edu_id along with the session token; Gson uses the field names,
 * declared at the bottom, as the JSON keys.
 */
package cn.zenronex.entity;

public class StudyDetailsRequest extends BaseRequest{

    public int getEdu_id() {
        return edu_id;
    }

    public String getToken() {
        return token;
    }

    public void setEdu_id(int edu_id) {
        this.edu_id = edu_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    private int edu_id;
    private String token;
}
