package ie.telretro.customer.menu.datatype;

import java.util.List;

/**
 * Merchant record read from merchants/<id>: its short address and its weekly opening periods.
 * Days run 0 (Sunday) to 6 (Saturday), as in Weekday; times are "HHmm", for example "2000".
 */
public class MerchantInfo {
    private String shortAddress;
    private OpeningHours openingHours;

    public String getShortAddress() {
        return shortAddress;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public static class OpeningHours {
        /**
         * Null when the record has no periods; an empty list is also possible.
         */
        private List<Period> periods;

        public List<Period> getPeriods() {
            return periods;
        }
    }

    /**
     * One opening period, from open to close.
     */
    public static class Period {
        private DayTime open;
        /**
         * Open and close each carry their own day, so a period like day 5 "2200" to day 6 "0200"
         * can cross midnight.
         */
        private DayTime close;

        public DayTime getOpen() {
            return open;
        }

        public DayTime getClose() {
            return close;
        }
    }

    public static class DayTime {
        private int day;
        /**
         * Kept as text, so "0930" keeps its leading zero. As minutes, "0930" is 9 × 60 + 30 = 570.
         */
        private String time;

        public int getDay() {
            return day;
        }

        public String getTime() {
            return time;
        }
    }
}
