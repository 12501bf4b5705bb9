/*
 * Callback reporting to its implementer whether an image upload succeeded.
 */
package com.landator.listener;

public interface ImageUploadedInterface {
    void isImageUploaded(boolean isUploaded);
}
