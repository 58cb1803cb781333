/*
 * Holds the details returned for one ds_id: text fields and ids, plus a list of ProdouctsBean
 * items. The outer class is a plain holder with getters and setters and is not Parcelable. Only
 * the nested ProdouctsBean implements Parcelable, so single items or lists of them can travel
 * through a Parcel while the outer object cannot. In ProdouctsBean, the Parcel constructor and
 * writeToParcel form a pair that must visit the fields in the same order.
 */
package cn.zenronex.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DriverDetailsResponseData {
    private String content;
    private String desc;
    private int ds_id;
    private int enroll_id;
    private String img_url;
    private String logo_url;
    private String name;
    /**
     * Typed as ArrayList rather than List, so setProdoucts accepts only an ArrayList. The getter
     * hands back that same instance, or null if nothing was ever set.
     */
    private ArrayList<DriverDetailsResponseData.ProdouctsBean> prodoucts;
    private String tell;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getDs_id() {
        return ds_id;
    }

    public int getEnroll_id() {
        return enroll_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getName() {
        return name;
    }

    public ArrayList<DriverDetailsResponseData.ProdouctsBean> getProdoucts() {
        return prodoucts;
    }

    public String getTell() {
        return tell;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDs_id(int ds_id) {
        this.ds_id = ds_id;
    }

    public void setEnroll_id(int enroll_id) {
        this.enroll_id = enroll_id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProdoucts(ArrayList<DriverDetailsResponseData.ProdouctsBean> prodoucts) {
        this.prodoucts = prodoucts;
    }

    public void setTell(String tell) {
        this.tell = tell;
    }

    /**
     * Static, so the CREATOR field can live inside it and instances can be built without an outer
     * DriverDetailsResponseData.
     */
    public static class ProdouctsBean implements Parcelable {
        private String product_name;
        private int product_id;
        private String desc;
        private int price;
        private int original_price;

        /**
         * Reads in a fixed sequence: product_name, desc, price, product_id, original_price. This
         * differs from the declaration order. Parcel values carry no names, so position alone
         * decides which field receives which value. The constructor is protected, so outside code
         * gets instances through CREATOR.
         */
        protected ProdouctsBean(Parcel in) {
            product_name = in.readString();
            desc = in.readString();
            price = in.readInt();
            product_id = in.readInt();
            original_price = in.readInt();
        }

        /**
         * The platform looks up this public static field named CREATOR to rebuild items, for
         * example when a list of ProdouctsBean is read back from a Parcel.
         */
        public static final Creator<ProdouctsBean> CREATOR = new Creator<ProdouctsBean>() {
            @Override
            public ProdouctsBean createFromParcel(Parcel in) {
                return new ProdouctsBean(in);
            }

            // Only allocates the array; every slot starts as null.
            @Override
            public ProdouctsBean[] newArray(int size) {
                return new ProdouctsBean[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public int getOriginal_price() {
            return original_price;
        }

        public int getPrice() {
            return price;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setOriginal_price(int original_price) {
            this.original_price = original_price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * Returning 0 declares that the parcel holds no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // order must match the Parcel constructor
            dest.writeString(product_name);
            dest.writeString(desc);
            // Worked example: for price 100 and product_id 7, the ints go out as 100 then 7, and
            // the constructor reads 100 into price and 7 into product_id. Because both are int,
            // swapping the order on one side only would silently exchange the two values with no
            // error.
            dest.writeInt(price);
            dest.writeInt(product_id);
            dest.writeInt(original_price);

        }

        /**
         * Prints fields in declaration order, not parcel order. Nothing here parses the text back.
         */
        @Override
        public String toString() {
            return "ProdouctsBean{" +
                    "product_name='" + product_name + '\'' +
                    ", product_id=" + product_id +
                    ", desc='" + desc + '\'' +
                    ", price=" + price +
                    ", original_price=" + original_price +
                    '}';
        }
    }
}
