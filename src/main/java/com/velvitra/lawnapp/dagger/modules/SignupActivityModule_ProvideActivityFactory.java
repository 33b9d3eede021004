/*
 * Hands out the SignupActivity held by SignupActivityModule: get() goes through provideInstance to
 * proxyProvideActivity, which calls provideActivity and rejects a null result.
 */
package com.velvitra.lawnapp.dagger.modules;

import com.velvitra.lawnapp.ui.signup.SignupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupActivityModule_ProvideActivityFactory implements Factory<SignupActivity> {
  private final SignupActivityModule module;

  public SignupActivityModule_ProvideActivityFactory(SignupActivityModule module) {
    this.module = module;
  }

  @Override
  public SignupActivity get() {
    return provideInstance(module);
  }

  public static SignupActivity provideInstance(SignupActivityModule module) {
    return proxyProvideActivity(module);
  }

  public static SignupActivityModule_ProvideActivityFactory create(SignupActivityModule module) {
    return new SignupActivityModule_ProvideActivityFactory(module);
  }

  public static SignupActivity proxyProvideActivity(SignupActivityModule instance) {
    // provideActivity returns the activity given to the module's constructor, so a module built
    // with null fails here with a NullPointerException on the first get().
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
