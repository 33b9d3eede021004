package com.velvitra.lawnapp.core.data.model.home;

import androidx.core.util.Pair;

import java.util.LinkedList;

/**
 * Rolling record of watering amounts for the last seven days, oldest entry first.
 */
public class WaterAdded {
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000, which fits in an int before it is widened to long.
     */
    private static final long MILLISECONDS_IN_WEEK = 7 * 24 * 60 * 60 * 1000;
    private double waterForWeek;

    private final LinkedList<Pair<Long, Double>> waterAddedList = new LinkedList<>();

    /**
     * Add an entry of water to the list.
     *
     * @param timeMs Time in milliseconds when water was added.
     * @param amount Amount of water added.
     */
    public void addWater(long timeMs, double amount) {
        waterAddedList.add(new Pair<>(timeMs, amount));
        updateWaterForWeek();
    }

    /**
     * @return Return pair of the timeMs when it was watered and the last watered amount.
     */
    public Pair<Long, Double> getLastAmountAdded() {
        updateWaterForWeek();
        return waterAddedList.peekLast();
    }

    /**
     * Remove the last value watered
     */
    public void removeLatestAmountWatered() {
        waterAddedList.pollLast();
        updateWaterForWeek();
    }

    public double getWaterForWeek() {
        updateWaterForWeek();
        return waterForWeek;
    }

    private void updateWaterForWeek() {
        // Trims only from the front and stops at the first entry still inside the window, so it
        // expects entries added in time order. An entry exactly one week old is kept.
        while (!waterAddedList.isEmpty() && System.currentTimeMillis() > waterAddedList.peek().first + MILLISECONDS_IN_WEEK) {
            waterAddedList.poll();
        }

        waterForWeek = 0;
        for (Pair<Long, Double> watered : waterAddedList) {
            waterForWeek += watered.second;
        }
    }
}
