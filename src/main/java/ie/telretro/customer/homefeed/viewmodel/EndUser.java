/*
 * Serializable user record mapped to and from JSON by Gson. Every instance field carries a
 * SerializedName giving its JSON key and an Expose mark, so it is kept even when Gson is set to
 * honour only exposed fields. The nested Properties class holds the user's order and menu-viewing
 * figures under the properties key.
 */
package ie.telretro.customer.homefeed.viewmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EndUser implements Serializable {

    /**
     * Fixed so that Java serialization accepts stored or sent instances across builds as long as
     * the field layout stays compatible.
     */
    private final static long serialVersionUID = 4840179504404175907L;
    @SerializedName("acceptedTerms")
    @Expose
    private Long acceptedTerms;
    @SerializedName("defaultPaymentMethodId")
    @Expose
    private String defaultPaymentMethodId;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photoUrl")
    @Expose
    private String photoUrl;
    @SerializedName("properties")
    @Expose
    private Properties properties;
    @SerializedName("stripeCustomerId")
    @Expose
    private String stripeCustomerId;
    @SerializedName("vouchersAreDisabled")
    @Expose
    private Boolean vouchersAreDisabled;

    public Long getAcceptedTerms() {
        return acceptedTerms;
    }

    public void setAcceptedTerms(Long acceptedTerms) {
        this.acceptedTerms = acceptedTerms;
    }

    public String getDefaultPaymentMethodId() {
        return defaultPaymentMethodId;
    }

    public void setDefaultPaymentMethodId(String defaultPaymentMethodId) {
        this.defaultPaymentMethodId = defaultPaymentMethodId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public Boolean getVouchersAreDisabled() {
        return vouchersAreDisabled;
    }

    public void setVouchersAreDisabled(Boolean vouchersAreDisabled) {
        this.vouchersAreDisabled = vouchersAreDisabled;
    }


    /**
     * Holds the per-user order and menu-viewing figures under the properties key. As a non-static
     * inner class, each instance keeps a hidden reference to an EndUser, and Java serialization
     * writes that EndUser along with it.
     */
    public class Properties implements Serializable {

        @SerializedName("totalOrdersPerMerchant")
        @Expose
        private static final long serialVersionUID = 5948725224913056664L;
        @SerializedName("averageSpend")
        @Expose
        private Integer averageSpend;
        @SerializedName("firstOrderedAt")
        @Expose
        private Long firstOrderedAt;
        @SerializedName("hasCard")
        @Expose
        private Boolean hasCard;
        @SerializedName("lastOrderedAt")
        @Expose
        private Long lastOrderedAt;
        @SerializedName("lastViewedMenuId")
        @Expose
        private String lastViewedMenuId;
        @SerializedName("lastViewedMenuMoment")
        @Expose
        private Long lastViewedMenuMoment;
        @SerializedName("totalOrderNumber")
        @Expose
        private Integer totalOrderNumber;


        /**
         * Public no-argument constructor; being in an inner class, it still needs an enclosing
         * EndUser, so code outside EndUser calls it as endUser.new Properties().
         */
        public Properties() {
        }

        public Integer getAverageSpend() {
            return averageSpend;
        }

        public void setAverageSpend(Integer averageSpend) {
            this.averageSpend = averageSpend;
        }

        public Long getFirstOrderedAt() {
            return firstOrderedAt;
        }

        public void setFirstOrderedAt(Long firstOrderedAt) {
            this.firstOrderedAt = firstOrderedAt;
        }

        /**
         * Returns null, not false, when hasCard was never set or was absent from the JSON.
         */
        public Boolean getHasCard() {
            return hasCard;
        }

        public void setHasCard(Boolean hasCard) {
            this.hasCard = hasCard;
        }

        public Long getLastOrderedAt() {
            return lastOrderedAt;
        }

        public void setLastOrderedAt(Long lastOrderedAt) {
            this.lastOrderedAt = lastOrderedAt;
        }

        public String getLastViewedMenuId() {
            return lastViewedMenuId;
        }

        public void setLastViewedMenuId(String lastViewedMenuId) {
            this.lastViewedMenuId = lastViewedMenuId;
        }

        public Long getLastViewedMenuMoment() {
            return lastViewedMenuMoment;
        }

        public void setLastViewedMenuMoment(Long lastViewedMenuMoment) {
            this.lastViewedMenuMoment = lastViewedMenuMoment;
        }

        public Integer getTotalOrderNumber() {
            return totalOrderNumber;
        }

        public void setTotalOrderNumber(Integer totalOrderNumber) {
            this.totalOrderNumber = totalOrderNumber;
        }

    }

}
