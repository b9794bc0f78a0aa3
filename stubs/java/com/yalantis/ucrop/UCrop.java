/*
 * Stands in for uCrop's UCrop (com.github.yalantis:ucrop), which the registry does not serve. It
 * keeps the calls the app makes (of, withAspectRatio, getIntent, getOutput) and hands the crop to
 * the served cropper (com.vanniktech:android-image-cropper, com.canhub.cropper.CropImageActivity),
 * which writes the cropped image to the destination uri.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

public final class UCrop {
  private final Uri source;
  private final CropImageOptions options = new CropImageOptions();

  private UCrop(@NonNull Uri source, @NonNull Uri destination) {
    this.source = source;
    options.customOutputUri = destination;
  }

  @NonNull
  public static UCrop of(@NonNull Uri source, @NonNull Uri destination) {
    return new UCrop(source, destination);
  }

  /**
   * Fixes the crop frame to x:y; the cropper takes whole numbers, so both are rounded.
   */
  @NonNull
  public UCrop withAspectRatio(float x, float y) {
    // uCrop keeps the floats; here 1.5:1 becomes 2:1, while 4:3 stays 4:3.
    options.fixAspectRatio = true;
    options.aspectRatioX = Math.round(x);
    options.aspectRatioY = Math.round(y);
    return this;
  }

  /**
   * Starts CropImageActivity with the source uri and options under CropImage's extras.
   */
  @NonNull
  public Intent getIntent(@NonNull Context context) {
    return new CropImageContract().createIntent(context,
        new CropImageContractOptions(source, options));
  }

  /**
   * The uri of the cropped image in the cropper's result, or null when it failed or was cancelled.
   */
  @Nullable
  public static Uri getOutput(@NonNull Intent intent) {
    CropImageView.CropResult result =
        new CropImageContract().parseResult(Activity.RESULT_OK, intent);
    return result.isSuccessful() ? result.getUriContent() : null;
  }
}
