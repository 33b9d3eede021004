/*
 * Single callback that hands a year back to whatever reloads history data.
 */
package com.velvitra.lawnapp.ui.home.history;

public interface LawnChangeCallbackListener {

   void showHistoryData(int year);

}
