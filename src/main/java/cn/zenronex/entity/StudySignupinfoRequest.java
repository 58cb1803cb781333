/*
 * Asks for one study signup record by enroll_id with the session token; an unset enroll_id goes
 * out as 0, since ints are always serialized.
 */
package cn.zenronex.entity;

public class StudySignupinfoRequest extends BaseRequest {

    private int enroll_id;
    private String token;

    public int getEnroll_id() {
        return enroll_id;
    }

    public String getToken() {
        return token;
    }

    public void setEnroll_id(int enroll_id) {
        this.enroll_id = enroll_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
