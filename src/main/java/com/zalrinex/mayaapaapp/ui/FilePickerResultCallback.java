/*
 * Routes an Activity Result API callback to one of four static handlers on FilePickerBottomSheet,
 * chosen by the target code fixed at construction, so one class can serve several registered
 * launchers. The raw result object is cast to the type each handler expects.
 */
package com.zalrinex.mayaapaapp.ui;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;
import java.util.Map;

public final class FilePickerResultCallback implements ActivityResultCallback {
   // Selects which handler of the sheet receives the result.
   public final int target;
   public final FilePickerBottomSheet sheet;

   public FilePickerResultCallback(FilePickerBottomSheet sheet, int target) {
      this.target = target;
      this.sheet = sheet;
   }

   @Override
   public final void onActivityResult(Object result) {
      // Targets 0 and 1 expect a permission map and target 2 a Boolean; any other value falls
      // through to the picked-content list. A launcher registered with a target whose cast does
      // not match its result type throws ClassCastException here.
      switch(this.target) {
      case 0:
         FilePickerBottomSheet.onCameraPermissionsResult(this.sheet, (Map)result);
         break;
      case 1:
         FilePickerBottomSheet.onStoragePermissionsResult(this.sheet, (Map)result);
         break;
      case 2:
         FilePickerBottomSheet.onTakePictureResult(this.sheet, (Boolean)result);
         break;
      default:
         FilePickerBottomSheet.onContentsPicked(this.sheet, (List)result);
      }

   }
}
