/*
 * Dagger factory for QrCodeRepositoryImpl, whose only dependency is an ImageSaver. The provider is
 * kept until get, which resolves it and builds the repository through newInstance.
 */
package com.evdavio.feature.referafriend.domain.data.repository;

import dagger.internal.Factory;

import app.share.ImageSaver;

import javax.inject.Provider;

public final class QrCodeRepositoryImpl_Factory implements Factory<QrCodeRepositoryImpl> {
  private final Provider<ImageSaver> downloadFileManagerProvider;

  public QrCodeRepositoryImpl_Factory(Provider<ImageSaver> downloadFileManagerProvider) {
    this.downloadFileManagerProvider = downloadFileManagerProvider;
  }

  @Override
  public QrCodeRepositoryImpl get() {
    // Every call resolves the ImageSaver again and returns a new repository instance.
    return newInstance(downloadFileManagerProvider.get());
  }

  public static QrCodeRepositoryImpl_Factory create(Provider<ImageSaver> downloadFileManagerProvider) {
    return new QrCodeRepositoryImpl_Factory(downloadFileManagerProvider);
  }

  public static QrCodeRepositoryImpl newInstance(ImageSaver downloadFileManager) {
    return new QrCodeRepositoryImpl(downloadFileManager);
  }
}
