/*
 * Dagger factory for ProductDelegate that keeps one provider per constructor argument and resolves
 * them in the constructor's order: adapter, resources, date, Picasso.
 */
package com.velvitra.lawnapp.ui.home.tasks.delegate;

import android.content.res.Resources;

import com.velvitra.lawnapp.ui.home.tasks.TaskAdapter;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class ProductDelegate_Factory implements Factory<ProductDelegate> {
    private final Provider<TaskAdapter> adapterProvider;
  private final Provider<Resources> resProvider;
  /**
   * The providers carry no qualifiers themselves. Which LocalDate and Picasso bindings feed
   * todayProvider and picassoProvider is decided by whoever calls create, matching the Today and
   * Lspaas qualifiers on the delegate's constructor.
   */
  private final Provider<LocalDate> todayProvider;
  private final Provider<Picasso> picassoProvider;

   public ProductDelegate_Factory(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider, Provider<LocalDate> todayProvider, Provider<Picasso> picassoProvider) {
        this.adapterProvider = adapterProvider;
        this.resProvider = resProvider;
        this.todayProvider = todayProvider;
        this.picassoProvider = picassoProvider;
      }
   /**
    * Every get resolves all four providers again, so each new delegate takes the date the today
    * provider gives at that moment and keeps it.
    */
   @Override
   public ProductDelegate get() {  return provideInstance(adapterProvider, resProvider, todayProvider, picassoProvider);}
   public static ProductDelegate provideInstance(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider, Provider<LocalDate> todayProvider, Provider<Picasso> picassoProvider) {
        return new ProductDelegate(adapterProvider.get(), resProvider.get(), todayProvider.get(), picassoProvider.get());
      }
   /**
    * create keeps the providers for later get calls. newProductDelegate builds a delegate
    * immediately from instances already in hand.
    */
   public static ProductDelegate_Factory create(Provider<TaskAdapter> adapterProvider, Provider<Resources> resProvider, Provider<LocalDate> todayProvider, Provider<Picasso> picassoProvider) {  return new ProductDelegate_Factory(adapterProvider, resProvider, todayProvider, picassoProvider);}
   public static ProductDelegate newProductDelegate(TaskAdapter adapter, Resources res, LocalDate today, Picasso picasso) {  return new ProductDelegate(adapter, res, today, picasso);}
 }
