/*
 * Declares the callbacks that TaskAdapter must implement for TaskAdapterAdapterDelegator. The
 * delegator checks for this interface with checkBinderInterfaceImplemented and then casts the
 * adapter to it. Each holder class has its own overload, so the delegator's cast of the holder
 * picks the method at compile time. initViewHolder runs once, right after a holder's layout is
 * inflated, and bindViewHolder runs for every position shown in that holder. EndOfSeason,
 * LcpInComplete and LcpBundleDismissed holders get only the bind call.
 */
package com.velvitra.lawnapp.ui.home.tasks;

import android.view.View;
import android.view.ViewGroup;

public interface TaskAdapterBinder {

  /**
   * Called once per new holder with its freshly inflated view and the RecyclerView parent, before
   * the holder is bound; work done here is kept while the holder is recycled.
   */
  void initViewHolder(final TaskAdapterHolders.FirstTimeViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.ReengagementViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.ProductViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.TaskViewHolder vh, final View v, ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.NoteHeaderViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.NoteEntryViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.NoteFooterViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.RainViewHolder vh, final View v, ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.MultipleLawnsViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.LcpBundleViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.NotificationViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.ExploreViewHolder vh, final View v,
      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.SubscribeNowViewHolder vh, final View v,
                      ViewGroup parent);

  void initViewHolder(final TaskAdapterHolders.SubscribeYourCustomLCPViewHolder vh, final View v,
                      ViewGroup parent);

  /**
   * Called with the adapter position on every bind, including binds of recycled holders, so each
   * bind must set every view state that may differ from the last item shown.
   */
  void bindViewHolder(final TaskAdapterHolders.EndOfSeasonViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.FirstTimeViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.ReengagementViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.ProductViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.TaskViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.NoteHeaderViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.NoteEntryViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.NoteFooterViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.RainViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.MultipleLawnsViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.LcpBundleViewHolder holder, final int position);

  /**
   * No initViewHolder exists for this holder type, so any one-time setup it needs must happen
   * here.
   */
  void bindViewHolder(final TaskAdapterHolders.LcpInCompleteViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.LcpBundleDismissedViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.NotificationViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.ExploreViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.SubscribeNowViewHolder holder, final int position);

  void bindViewHolder(final TaskAdapterHolders.SubscribeYourCustomLCPViewHolder holder, final int position);
}
