/*
 * Names the enrollment to cancel and the session token, and Gson writes both under their field
 * names as keys.
 */
package cn.zenronex.entity;

public class StudycancelRequest extends BaseRequest{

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
