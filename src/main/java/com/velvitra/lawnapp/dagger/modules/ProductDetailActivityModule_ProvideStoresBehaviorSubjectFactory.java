/*
 * Supplies a BehaviorSubject holding lists of LocalStoreResponse.Store, taken from
 * ProductDetailActivityModule.provideStoresBehaviorSubject. get calls provideInstance, which calls
 * proxyProvideStoresBehaviorSubject. No Providers are involved because the module method takes no
 * arguments.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.core.data.model.LocalStoreResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import rx.subjects.BehaviorSubject;

public final class ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory implements Factory<BehaviorSubject<List<LocalStoreResponse.Store>>> {
  private final ProductDetailActivityModule module;

  public ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory(ProductDetailActivityModule module) {  
    this.module = module;
  }

  @Override 
  public BehaviorSubject<List<LocalStoreResponse.Store>> get() {  
    return provideInstance(module);
  }

  public static BehaviorSubject<List<LocalStoreResponse.Store>> provideInstance(ProductDetailActivityModule module) {  
    return proxyProvideStoresBehaviorSubject(module);
  }

  public static ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory create(ProductDetailActivityModule module) {  
    return new ProductDetailActivityModule_ProvideStoresBehaviorSubjectFactory(module);
  }

  public static BehaviorSubject<List<LocalStoreResponse.Store>> proxyProvideStoresBehaviorSubject(ProductDetailActivityModule instance) {  
    // Only the subject reference is checked for null, and a NullPointerException with this message
    // is thrown in that case. The lists the subject later carries are not examined here.
    return Preconditions.checkNotNull(instance.provideStoresBehaviorSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
