package ie.telretro.customer.orderdetails.datatype;

import java.util.ArrayList;

/**
 * Holds the loyalty points figures shown for an order. The fields are package-private but exposed
 * through public accessors, which is what the bean mapping uses.
 */
public class PointWidget {
    public int getEarned() {
        return earned;
    }

    public void setEarned(int earned) {
        this.earned = earned;
    }

    /**
     * Primitive, so it is 0 when absent.
     */
    int earned;

    public String getPointsDescription() {
        return pointsDescription;
    }

    public void setPointsDescription(String pointsDescription) {
        this.pointsDescription = pointsDescription;
    }

    String pointsDescription;

    public int getCurrentPoints() {
        return currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    int currentPoints;


    public ArrayList<Integer> getPointIndices() {
        return pointIndices;
    }

    public void setPointIndices(ArrayList<Integer> pointIndices) {
        this.pointIndices = pointIndices;
    }

    /**
     * Null, not empty, when the source has no indices.
     */
    private ArrayList<Integer> pointIndices;

}
