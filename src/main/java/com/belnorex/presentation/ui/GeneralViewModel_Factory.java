/*
 * Creates GeneralViewModel instances from a single UploadAppData provider. get fetches one
 * UploadAppData per call and passes it to newInstance, which calls the constructor, so every get
 * yields a new view model.
 */
package com.belnorex.presentation.ui;

import com.belnorex.domain.usecase.UploadAppData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralViewModel_Factory implements Factory<GeneralViewModel> {
  private final Provider<UploadAppData> uploadAppDataProvider;

  public GeneralViewModel_Factory(Provider<UploadAppData> uploadAppDataProvider) {
    this.uploadAppDataProvider = uploadAppDataProvider;
  }

  @Override
  public GeneralViewModel get() {
    return newInstance(uploadAppDataProvider.get());
  }

  public static GeneralViewModel_Factory create(Provider<UploadAppData> uploadAppDataProvider) {
    return new GeneralViewModel_Factory(uploadAppDataProvider);
  }

  /**
   * Can be used without any provider when an UploadAppData is already at hand.
   */
  public static GeneralViewModel newInstance(UploadAppData uploadAppData) {
    return new GeneralViewModel(uploadAppData);
  }
}
