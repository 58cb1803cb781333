/*
 * Holds the detail of one study item, its list of products and an enrollment id, which Gson fills
 * from keys equal to the field names. Only the products can travel through an Android Parcel.
 * ProdouctsBean writes its five fields in a fixed order, and its constructor reads them back in
 * that same order. CREATOR lets the platform rebuild single items and arrays.
 */
package cn.zenronex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class StudyDetailsResponseData {

    private int edu_id;
    private String name;
    private String desc;
    private String img_url;
    private String logo_url;
    private String tell;
    private String content;

    /**
     * Null when the JSON has no prodoucts key; Gson matches the key by this exact spelling.
     */
    private ArrayList<ProdouctsBean> prodoucts;

    /**
     * An int, so a missing key reads as 0.
     */
    private int enroll_id;

    public int getEdu_id() {
        return edu_id;
    }

    public void setEdu_id(int edu_id) {
        this.edu_id = edu_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public String getTell() {
        return tell;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<ProdouctsBean> getProdoucts() {
        return prodoucts;
    }

    public void setProdoucts(ArrayList<ProdouctsBean> prodoucts) {
        this.prodoucts = prodoucts;
    }

    public int getEnroll_id() {
        return enroll_id;
    }

    public void setEnroll_id(int enroll_id) {
        this.enroll_id = enroll_id;
    }

    public static class ProdouctsBean implements Parcelable {
        private String product_name;
        private String desc;
        /**
         * Prices are whole ints, so a JSON value such as 9.9 fails to parse into these fields.
         */
        private int price;
        private int original_price;
        private int product_id;

        /**
         * Reads two strings and then three ints in the same order writeToParcel writes them;
         * swapping any pair would load, for example, original_price into price.
         */
        protected ProdouctsBean(Parcel in) {
            product_name = in.readString();
            desc = in.readString();
            price = in.readInt();
            original_price = in.readInt();
            product_id = in.readInt();
        }

        /**
         * Android finds this field by its name to recreate objects from a Parcel, so it must stay
         * public and static and keep this name.
         */
        public static final Creator<ProdouctsBean> CREATOR = new Creator<ProdouctsBean>() {
            @Override
            public ProdouctsBean createFromParcel(Parcel in) {
                return new ProdouctsBean(in);
            }

            @Override
            public ProdouctsBean[] newArray(int size) {
                return new ProdouctsBean[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(int original_price) {
            this.original_price = original_price;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special content such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(product_name);
            dest.writeString(desc);
            dest.writeInt(price);
            dest.writeInt(original_price);
            dest.writeInt(product_id);
        }
    }
}
